/*
 * Starts the details activity directly through Robolectric with one history entry put in its
 * intent, then reads the fee row's visibility and the fee text.
 */
package com.dorritro.android.jobs.wallet

import android.content.Intent
import android.view.View
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.history.detail.ActivityTransactionDetails
import exchange.model.DepositHistory
import exchange.model.WithdrawHistory
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The details of a history entry: a withdrawal shows its fee row, a deposit leaves it out. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsTest {

    /**
     * The extra's key marks the entry's kind: "withdrawHistoryTo" for a withdrawal,
     * "depositHistoryTo" for a deposit. setup() takes the activity through create, start and
     * resume, so its views are laid out when read.
     */
    private fun details(key: String, entry: Serializable): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityTransactionDetails::class.java).putExtra(key, entry)
        return Robolectric.buildActivity(ActivityTransactionDetails::class.java, intent).setup().get().window.decorView
    }

    private fun feeRow(screen: View) = screen.findViewById<View>(R.id.lay_details_container)!!.visibility

    @Test
    fun onlyAWithdrawalShowsItsFee() {
        val withdrawal = details("withdrawHistoryTo", WithdrawHistory(asset = "USDT", network = "TRX", amount = "100", fee = "1", status = "CONFIRMED"))
        // The withdrawal's fee of "1" shows in txt_transaction_details, read through the shared
        // text helper.
        assertEquals(listOf(View.VISIBLE, "1"), listOf(feeRow(withdrawal), text(withdrawal, R.id.txt_transaction_details)))
        assertEquals(View.GONE, feeRow(details("depositHistoryTo", DepositHistory(asset = "USDT", network = "TRX", amount = "100", status = "CONFIRMED"))))
    }
}
