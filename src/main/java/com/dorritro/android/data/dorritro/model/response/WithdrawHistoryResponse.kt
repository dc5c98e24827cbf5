/*
 * Holds one withdrawal record in nullable, mutable fields and converts it into a WithdrawHistory,
 * filling missing values with defaults.
 */
package com.dorritro.android.data.dorritro.model.response

import exchange.model.WithdrawHistory

class WithdrawHistoryResponse(
    var asset : String?,
    var amount : String?,
    var network  : String?,
    var status : String?,
    var address : String?,
    var memo : String?,
    var internalFeeAction : String?,
    var priceInBtc : String?,
    var priceInUsdt : String?,
    var fee : String?,
    var binanceId : String?,
    var txId : String?,
    var createdAt : Long?
)
{
    /**
     * A null string becomes "" and a null createdAt becomes -1, so a record with only asset set
     * maps to that asset, empty strings and -1.
     */
    fun mapToWithdrawHistory(): WithdrawHistory {
        // The arguments are positional and ordered unlike the fields above, with amount after memo
        // and status last, so any change must follow WithdrawHistory's parameter order.
        return WithdrawHistory(
            asset ?: "",
            network ?: "",
            address ?: "",
            memo ?: "",
            amount ?: "",
            internalFeeAction ?: "",
            priceInBtc ?: "",
            priceInUsdt ?: "",
            fee ?: "",
            binanceId ?: "",
            txId ?: "",
            createdAt ?: -1,
            status ?: ""
        )
    }
}
