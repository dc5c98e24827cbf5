/*
 * Compares LoginActivity rows for DiffUtil. Both checks use full equality, so a changed row is
 * handled as a removal plus an insertion rather than an in-place update.
 */
package app.loginlist

import androidx.recyclerview.widget.DiffUtil
import exchange.model.LoginActivity

class LoginDiffCallback : DiffUtil.ItemCallback<LoginActivity>() {

    override fun areItemsTheSame(oldItem: LoginActivity, newItem: LoginActivity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LoginActivity, newItem: LoginActivity): Boolean {
       return oldItem == newItem
    }

}
