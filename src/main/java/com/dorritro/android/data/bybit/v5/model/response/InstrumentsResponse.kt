/*
 * Open base for an instrument's symbol, coins and price filter, with transient fields that Gson
 * skips by default.
 */
package com.dorritro.android.data.bybit.v5.model.response

import kotlin.jvm.Transient

open class InstrumentsResponse (
    @Transient open val symbol: String? = null,
    @Transient open val baseCoin: String? = null,
    @Transient open val quoteCoin: String? = null,
    @Transient open val priceFilter: PriceFilter? = null

     )
