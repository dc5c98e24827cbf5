/*
 * Follows Home's bell and account icon into notifications, announcements and the profile's unread
 * badge for a freshly registered account. Read state is checked on the server through AppJobs.get
 * on the notifications endpoint, and extra notifications are added to the hub under its lock
 * before login so that the screens load them.
 */
package com.dorritro.android.jobs.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorritro.android.AppStart
import com.dorritro.android.jobs.app.AppJobs.Companion.rows
import com.dorritro.android.jobs.app.AppJobs.Companion.texts
import com.dorritro.android.R
import com.dorritro.android.ui.alert.AlertsFragment
import com.dorritro.android.ui.alert.announcement.AnnouncementsFragment
import com.dorritro.android.ui.alert.notification.NotificationsFragment
import com.dorritro.android.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N1 reading notifications (a tap marks one read on the server), N2 reading the announcements, from Home's bell; N3 the unread count on the profile. */
@RunWith(RobolectricTestRunner::class)
class NoticeJobsTest : AppJobsTest() {
    @Test
    fun n1TappingANotificationMarksItRead() {
        val email = AppJobs.register("nia@example.com")
        app.logIn(email)
        app.tab(R.id.home)
        app.tap(R.id.imgNotif)
        app.await<AlertsFragment>()
        // The notifications list is awaited with no segment tapped, while announcements need
        // segment 1 below.
        val list = app.await<NotificationsFragment>().requireView()
        // A new account's list holds an entry containing Welcome, and the tap needs it loaded.
        AppStart.runUntil(5000) { rows(list).any { "Welcome" in texts(it) } }
        // A lambda, so each call fetches the server's list anew; any entry marked viewed makes it
        // true.
        val viewed = { AppJobs.get("v1/notifications").contains("\"viewed\":true") }
        // Checked before the tap, so a later true can only come from the tap.
        assertTrue(!viewed())
        rows(list).first { "Welcome" in texts(it) }.performClick()
        AppStart.runUntil(5000) { viewed() }
        assertTrue(viewed())
    }

    @Test
    fun n3TheProfileCountsTheUnreadNotifications() {
        val email = AppJobs.register("noa@example.com")
        synchronized(AppStart.server.hub) {
            val user = AppStart.server.hub.accounts.find(email, null)!!
            // Adds two notifications under the hub's lock; with the welcome entry a new account
            // has, as n1 shows, the expected count is 3.
            repeat(2) { AppStart.server.hub.content.notify(user, "Listing", "A new pair is listed.") }
        }
        app.logIn(email)
        app.tab(R.id.home)
        app.tap(R.id.imgAccount)
        app.await<ProfileFragment>()
        // The profile's badge shows the count.
        AppStart.runUntil(5000) { app.view<TextView>(R.id.notifCountTv).text == "3" }
        assertEquals("3", app.view<TextView>(R.id.notifCountTv).text.toString())
        assertTrue(app.has(R.id.notifCountTv))
    }

    @Test
    fun n2TheAnnouncementsTabShowsTheServersArticles() {
        app.logIn(AppJobs.register("ned@example.com"))
        app.tab(R.id.home)
        app.tap(R.id.imgNotif)
        val alerts = app.await<AlertsFragment>().requireView()
        alerts.requireViewById<ViewGroup>(R.id.segBtnGroup).getChildAt(1).performClick()
        val list = app.await<AnnouncementsFragment>().requireView()
        // Waits for exactly three rows, matching the three titles expected below.
        AppStart.runUntil(5000) { rows(list).size == 3 }
        // Takes each row's title from the known set, so the rows' order is checked as well.
        assertEquals(listOf("Security", "USDT perpetuals", "Spot trading"), rows(list).map { row -> texts(row).first { it in setOf("Security", "USDT perpetuals", "Spot trading") } })
    }
}
