/*
 * Names the two transfer directions, each printing as its value. Parsing matches exact,
 * case-sensitive strings, and any other input becomes WITHDRAW.
 */
package exchange.model

enum class TransferType(val value: String) {
    DEPOSIT("DEPOSIT"),
    WITHDRAW("WITHDRAW");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): TransferType {
            return when (value) {
                "DEPOSIT" -> DEPOSIT
                "WITHDRAW" -> WITHDRAW
                else -> WITHDRAW
            }
        }
    }
}
