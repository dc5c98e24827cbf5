/*
 * Serializable record of one withdrawal, whose status string is parsed into an OrderStatus2 each
 * time orderStatus is read.
 */
package exchange.model

import java.io.Serializable

data class WithdrawHistory(
    var asset: String = "",
    var network: String = "",
    var address: String = "",
    var memo: String = "",
    var amount: String = "",
    var internalFeeAction: String = "",
    var priceInBtc: String = "",
    var priceInUsdt: String = "",
    var fee: String = "",
    var binanceId: String = "",
    var txId: String = "",
    var createdAt: Long=0,
    var status: String = ""
) : Serializable {


    /**
     * The value is computed on every access rather than stored, so changing status changes the
     * result.
     */
    val orderStatus: OrderStatus2
        get() = OrderStatus2.fromValue(status)
}
