/*
 * Holds login data; all fields default to null, and botChatId is a Long rather than a String.
 */
package com.dorritro.android.data.dorritro.model.requests

data class LoginRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
    val password: String? = null,
    val code: String? = null,
    val firebaseId: String? = null,
    val botChatId: Long? = null
)
