/*
 * One repayment entry; amounts are strings, and timestamp defaults to -1L when not given.
 */
package exchange.model

data class RepaymentHistory(
    val id: String = "",
    val coin: String = "",
    val totalAmountRepaid: String = "",
    val timestamp: Long = -1L,
    val repaymentMethod: String = "",
    val totalInterest: String = "",
    val imgUrl: String = ""
)
