/*
 * Holds the reply to a subscribe request, with the snake_case keys mapped by SerializedName.
 */
package com.dorritro.android.data.bybit.v5.model.response

import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    var success: Boolean?,

    @SerializedName("ret_msg")
    var retMsg: String?,

    @SerializedName("conn_id")
    var connId : String?,

    var op: String?,

    @SerializedName("req_id")
    var reqId : String?,
) {
    /**
     * op and reqId are not checked, so they may be null in a valid reply.
     */
    fun isValid() : Boolean {
        return this.success != null && this.retMsg != null && this.connId != null
    }
}
