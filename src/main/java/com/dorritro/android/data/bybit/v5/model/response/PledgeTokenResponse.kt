/*
 * Wraps a nullable list of items and can be built with no arguments, since the list defaults to
 * null.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class PledgeTokenResponse(
    val list: List<PledgeTokenItem>? = null,
)
