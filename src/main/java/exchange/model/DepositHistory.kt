package exchange.model

import java.io.Serializable

/**
 * One deposit; createdAt is -1 when missing.
 */
data class DepositHistory(
    var asset: String = "",
    var network: String = "",
    var fromAddress: String = "",
    var address: String = "",
    var memo: String = "",
    var amount: String = "",
    var status: String = "",
    var txId: String = "",
    var createdAt: Long = -1L
) : Serializable {

    /**
     * Recomputed from status on every read, as in WithdrawHistory.
     */
    val orderStatus: OrderStatus2
        get() = OrderStatus2.fromValue(status)
}
