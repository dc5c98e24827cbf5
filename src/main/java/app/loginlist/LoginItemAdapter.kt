/*
 * Shows LoginActivity records as rows of a four-pair text layout. onCreateViewHolder inflates the
 * binding without attaching it to the parent. LoginViewHolder.bind fills the four value fields
 * with the login time, IP, location and operating system. DiffUtil uses LoginDiffCallback to
 * compare items.
 */
package app.loginlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FourPairTextBinding
import app.utils.TimeFormatter.formatTimestamp
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.LoginActivity

class LoginItemAdapter : BaseListAdapter<LoginActivity, LoginItemAdapter.LoginViewHolder>(LoginDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginViewHolder {
        val binding = FourPairTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoginViewHolder(binding)
    }

    class LoginViewHolder(
        private val itemLoginActivity: FourPairTextBinding
    ) : BaseListAdapter.BaseViewHolder<LoginActivity>(itemLoginActivity.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: LoginActivity) {
            // A zero or negative loginTime is treated as absent, and titleTextOneValue shows the placeholder.
            itemLoginActivity.titleTextOneValue.setText(R.string.txt_placeholder)
            item.loginTime.takeIf { it > 0 }?.let {
                itemLoginActivity.titleTextOneValue.text = formatTimestamp(it)
            }

            itemLoginActivity.titleTextTwoValue.text = item.ip

            itemLoginActivity.titleTextThreeValue.text = item.location

            itemLoginActivity.titleTextFourValue.text = item.operatingSystem
        }
    }
}
