/*
 * A deposit address and its memo, empty by default; isRisky defaults to false.
 */
package exchange.model

data class DepositAddress(
    val address: String = "",
    val memo: String = "",
    val isRisky: Boolean = false
)
