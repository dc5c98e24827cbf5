/*
 * Wraps a fetched signal and its referral, either of which may be null, and flattens them into a
 * Signal entity. The private side helper turns the side text into an OrderSide, and toSignalEntity
 * uses it while giving every other field a fallback.
 */
package com.dorritro.android.data.dorritro.model.signal.response

import exchange.model.OrderSide
import signal.repo.Signal

data class GetSignalResponse(
    val referral: SignalReferralResponse? = null,
    val signal: SignalResponse? = null
) {
    private fun side(s: String?): OrderSide {
        // Matching ignores case, so "LONG" and "Long" both give BUY, while null or any other text
        // gives NONE.
        return when (s?.lowercase()) {
            "long" -> OrderSide.BUY
            "short" -> OrderSide.SELL
            else -> OrderSide.NONE
        }
    }

    /**
     * The result holds no nulls: missing text fields become empty, missing createdAt becomes -1,
     * and referralId falls back to id as text.
     */
    fun toSignalEntity(): Signal {
        return Signal(
            signalId = this.signal?.hash ?: "",
            symbol = this.signal?.pair ?: "",
            leverage = this.signal?.leverage ?: "",
            side = side(this.signal?.side),
            price = this.signal?.price ?: "",
            tpPrice = this.signal?.takeProfit ?: "",
            slPrice = this.signal?.stopLoss ?: "",
            referralId = this.referral?.tag ?: this.referral?.id?.toString() ?: "",
            registerUrl = this.referral?.urlId ?: "",
            avatar = this.referral?.avatar ?: "",
            createdAt = this.signal?.createdAt ?: -1L
        )
    }
}
