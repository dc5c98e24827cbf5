/*
 * Pairs a base and a quote interest rate, both kept as text and empty by default.
 */
package exchange.model

data class BaseQuoteInterestRate(
    val baseInterestRate: String = "",
    val quoteInterestRate: String = ""
) {

    override fun toString(): String {
        return "BaseQuoteInterestRate(baseInterestRate=$baseInterestRate, quoteInterestRate=$quoteInterestRate)"
    }
}
