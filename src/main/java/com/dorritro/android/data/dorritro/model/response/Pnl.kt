/*
 * Pairs a Long x with a Float pnl, and neither may be null.
 */
package com.dorritro.android.data.dorritro.model.response

data class Pnl(
   val x:Long,
   val pnl:Float,
)
