/*
 * Open base for an instruments list, marked transient so Gson skips it.
 */
package com.dorritro.android.data.bybit.v5.model.response

import kotlin.jvm.Transient

open class InstrumentsInfoListResponse (
    @Transient open val list: List<InstrumentsResponse> ?= null
 ){

 }
