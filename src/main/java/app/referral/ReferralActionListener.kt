/*
 * Receives the edit, delete, set-default and copy actions from referral rows.
 */
package app.referral

import exchange.model.UserReferral

interface ReferralActionListener {
    fun onEdit(item: UserReferral)
    fun onDelete(item: UserReferral)
    fun onSetAsDefault(item: UserReferral)
    fun onCopy(item: UserReferral)
}
