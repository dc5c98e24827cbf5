package com.dorritro.android.jobs.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorritro.android.AppStart
import com.dorritro.android.R
import com.dorritro.android.jobs.JobsTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The referral jobs, each from Home's account icon and the profile's invite row, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest : JobsTest() {
    private var app: ActivityController<Activity>? = null

    @After
    fun close() {
        app?.pause()?.stop()?.destroy()
    }

    /** Signs in, starts the app and opens the referral dashboard from the profile, until it shows the default code. */
    private fun openReferral(prepare: () -> Unit = {}): View {
        val root = Account.start(R.id.home, prepare) { app = it }
        AppStart.runUntil(10_000) { root.findViewById<View>(R.id.imgAccount)?.isShown == true }
        tap(root, R.id.imgAccount)
        AppStart.runUntil(10_000) { root.findViewById<View>(R.id.inviteTv)?.isShown == true }
        tap(root, R.id.inviteTv)
        assertTrue(AppStart.runUntil(30_000) { text(root, R.id.contract_bill_regular_label) == defaultCode()["tag"].asString })
        return root
    }

    private fun defaultCode() = Account.get("v2/referrals/settings").getAsJsonObject("defaultReferral")

    /** The account's codes on the server, by note. */
    private fun codes() = Account.get("v2/referrals?limit=20&page=1").getAsJsonArray("referrals").map { it.asJsonObject }.associateBy { it["note"].asString }

    @Test
    fun dashboardShowsTheDefaultCodeAndItsLink() {
        val root = openReferral()
        assertEquals(defaultCode()["registerUrl"].asString, text(root, R.id.contract_debt_semibold_end_label))
    }

    @Test
    fun shareShowsTheCodeWithTheLinksQr() {
        val root = openReferral()
        tap(root, "Share")
        assertTrue(AppStart.runUntil(10_000) { top(root).findViewById<ImageView>(R.id.referralShareIv)?.drawable != null })
        assertEquals(defaultCode()["tag"].asString, text(top(root), R.id.referralCodeTv))
        // Share saves the card as an image and offers it to the apps that take one.
        tap(top(root), "Share")
        val send = shadowOf(app!!.get()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/jpg"), listOf(send.action, send.type))
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) != null)
    }

    @Test
    fun settingsMakeAnotherCodeTheDefault() {
        val root = openReferral { defaultCode(); Account.post("v2/referrals", """{"note":"Friends","friendCommissionReceivedPercent":"50"}""") }
        tap(root, "Referral codes")
        AppStart.runUntil(10_000) { shows(root, "Set as default") }
        tap(root, "Set as default")
        assertTrue(AppStart.runUntil(10_000) { defaultCode()["id"] == codes().getValue("Friends")["id"] })
        // The list reloads with the default mark on the new default's row.
        val row = { root.findViewById<RecyclerView>(R.id.referralSettingList)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.single { shows(it, "Friends") } }
        assertTrue(AppStart.runUntil(10_000) { row().findViewById<View>(R.id.referralCodeCopyTv)!!.isShown })
    }

    @Test
    fun createDialogAddsACodeWithTheFriendsShare() {
        val root = openReferral()
        tap(root, "Referral codes")
        AppStart.runUntil(10_000) { shows(root, "Default") }
        tap(root, R.id.referralSettingCreate)
        AppStart.runUntil(10_000) { shows(root, "50%") }
        root.findViewById<EditText>(R.id.edit_text_value)!!.setText("Friends")
        tap(root, "50%")
        tap(root, "Confirm")

        // The friend gets half of the code's 30% commission; the list shows the new code.
        assertTrue(AppStart.runUntil(10_000) { codes()["Friends"] != null })
        assertEquals("15", codes().getValue("Friends").getAsJsonObject("spotCommissions")["friendReceivedPercent"].asString)
        assertTrue(AppStart.runUntil(10_000) { shows(root, "Friends") })
    }
}
