/*
 * Base ticker-list holder; Gson skips its transient field, so subclasses fill it.
 */
package com.dorritro.android.data.bybit.v5.model.response

open class TickersResponse(
    @Transient open val list: List<TickerResponse>? = null,
)
