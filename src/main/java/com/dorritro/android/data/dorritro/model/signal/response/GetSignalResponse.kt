package com.dorritro.android.data.dorritro.model.signal.response

import exchange.model.OrderSide
import signal.repo.Signal

data class GetSignalResponse(
    val referral: SignalReferralResponse? = null,
    val signal: SignalResponse? = null
) {
    private fun side(s: String?): OrderSide {
        // Matching ignores case, so "LONG" and "Long" both give BUY; null or any other text gives
        // NONE.
        return when (s?.lowercase()) {
            "long" -> OrderSide.BUY
            "short" -> OrderSide.SELL
            else -> OrderSide.NONE
        }
    }

    /**
     * The result holds no nulls: missing text fields become empty, missing createdAt becomes -1,
     * and referralTag falls back to id as text.
     */
    fun toSignalEntity(): Signal {
        return Signal(
            hash = this.signal?.hash ?: "",
            pair = this.signal?.pair ?: "",
            leverage = this.signal?.leverage ?: "",
            side = side(this.signal?.side),
            price = this.signal?.price ?: "",
            takeProfit = this.signal?.takeProfit ?: "",
            stopLoss = this.signal?.stopLoss ?: "",
            referralTag = this.referral?.tag ?: this.referral?.id?.toString() ?: "",
            referralUrlId = this.referral?.urlId ?: "",
            referralAvatar = this.referral?.avatar ?: "",
            createdAt = this.signal?.createdAt ?: -1L
        )
    }
}
