/*
 * Defines two coin units, each tied to a plural string resource.
 */
package exchange.model

enum class CoinUnit(resId: Int) {
    BASE(R.plurals.base_coin),
    QUOTE(R.plurals.quote_coin);
}
