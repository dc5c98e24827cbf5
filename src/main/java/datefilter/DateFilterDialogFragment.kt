package datefilter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritro.android.R

/**
 * The affiliate promotion that the referral screen shows once, when the user has become an
 * affiliate.
 */
class DateFilterDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.affiliate)
            .setMessage(R.string.all_dorritro_affiliates_earn_50_usdt_more_)
            .setPositiveButton(R.string.tv_btn_confirm, null)
            .create()
}
