/*
 * Base type for the seven ticker fields that ticker kinds share. Gson skips transient fields, so
 * the subclass overrides hold the parsed values.
 */
package com.dorritro.android.data.bybit.v5.model.response

open class TickerResponse constructor (
    @Transient open val symbol: String? = null,
    @Transient open val lastPrice: String? = null,
    @Transient open val price24hPcnt: String? = null,
    @Transient open val turnover24h: String? = null,
    @Transient open val volume24h: String? = null,
    @Transient open val highPrice24h: String? = null,
    @Transient open val lowPrice24h: String? = null,
)
