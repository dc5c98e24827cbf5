/*
 * Records one cleared margin loan for a coin, with borrowed total and interest kept as text; every
 * field has a default, so an empty record can be built.
 */
package exchange.model

data class MarginClearedHistory(
    val id: String = "",
    val coin: String = "",
    val totalAmountBorrowed: String = "",
    val totalInterest: String = "",
    val timestamp: Long = -1L,
    val imgUrl: String = "",
) {

    override fun toString(): String {
        return "MarginClearedHistory(" +
            "id=$id, " +
            "coin=$coin, " +
            "totalAmountBorrowed=$totalAmountBorrowed, " +
            "totalInterest=$totalInterest, " +
            "timestamp=$timestamp, " +
            "imgUrl=$imgUrl)"
    }
}
