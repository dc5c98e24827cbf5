/*
 * Wraps the JSON "list" array as futures instruments for the shared instruments-list parent.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

class FuturesInstrumentsListResponse(
    @SerializedName("list")
    override val list: List<FuturesInstrumentsResponse>?=null,
):InstrumentsInfoListResponse(list)
