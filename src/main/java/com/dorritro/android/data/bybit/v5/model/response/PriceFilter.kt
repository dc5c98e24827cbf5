/*
 * Base holding a tick size; @Transient stops Gson reading or writing it.
 */
package com.dorritro.android.data.bybit.v5.model.response

open class PriceFilter(
    @Transient open val tickSize: String? = null,
) {
}
