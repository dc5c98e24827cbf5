package exchange.model

/**
 * A wallet that funds move between; accountType is the value the transfer request carries.
 */
enum class AccountType(val accountType: String) {
    SPOT("SPOT"),
    FUNDING("FUNDING"),
    FUTURES("FUTURES")
}
