package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

/**
 * Passes the typed list up, so base-type callers see spot instruments.
 */
class SpotInstrumentsListResponse(
    @SerializedName("list")
    override val list: List<SpotInstrumentsResponse>? = null,
) : InstrumentsInfoListResponse(list)
