package com.dorritro.android.jobs.app

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.app.AppJobs.Companion.rows
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.R
import com.dorritro.android.ui.alert.AlertsFragment
import com.dorritro.android.ui.alert.announcement.AnnouncementsFragment
import com.dorritro.android.ui.alert.notification.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N1 reading notifications (a tap marks one read on the server), N2 reading the announcements; from Home's bell. */
@RunWith(RobolectricTestRunner::class)
class NoticeJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }

    private lateinit var app: AppJobs

    @Before
    fun start() {
        app = AppJobs()
    }

    @After
    fun close() = app.close()

    @Test
    fun n1TappingANotificationMarksItRead() {
        val email = AppJobs.register("nia@example.com")
        app.logIn(email)
        app.tab(R.id.home)
        app.tap(R.id.imgNotif)
        app.await<AlertsFragment>()
        val list = app.await<NotificationsFragment>().requireView()
        AppStart.runUntil(5000) { rows(list).any { "Welcome" in texts(it) } }
        val viewed = { AppJobs.get("v1/notifications").contains("\"viewed\":true") }
        assertTrue(!viewed())
        rows(list).first { "Welcome" in texts(it) }.performClick()
        AppStart.runUntil(5000) { viewed() }
        assertTrue(viewed())
    }

    @Test
    fun n2TheAnnouncementsTabShowsTheServersArticles() {
        app.logIn(AppJobs.register("ned@example.com"))
        app.tab(R.id.home)
        app.tap(R.id.imgNotif)
        val alerts = app.await<AlertsFragment>().requireView()
        AppStart.views(alerts).filterIsInstance<ViewPager2>().single().currentItem = 1
        val list = app.await<AnnouncementsFragment>().requireView()
        AppStart.runUntil(5000) { rows(list).size == 3 }
        assertEquals(listOf("Security", "USDT perpetuals", "Spot trading"), rows(list).map { row -> texts(row).first { it in setOf("Security", "USDT perpetuals", "Spot trading") } })
    }
}
