/*
 * Maps each account tier to the string resource id shown as its label.
 */
package exchange.model

enum class AccountTier(val title: Int) {
    NORMAL(R.string.label_regular),
    AFFILIATE(R.string.label_affiliates),
    ANGEL(R.string.label_angel),
    UNKNOWN(R.string.label_others)
}
