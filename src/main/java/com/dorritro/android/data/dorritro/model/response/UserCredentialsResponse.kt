/*
 * Holds a key, a secret and three optional enable flags, all null by default.
 */
package com.dorritro.android.data.dorritro.model.response

data class UserCredentialsResponse(
    val key: String? = null,
    val secret: String? = null,
    val spotEnabled: Boolean? = null,
    val marginEnabled: Boolean? = null,
    val futuresEnabled: Boolean? = null
)
