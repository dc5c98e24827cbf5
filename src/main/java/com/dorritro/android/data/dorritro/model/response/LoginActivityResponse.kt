/*
 * Describes one login event by IP, browser, operating system, location, status and time, each
 * defaulting to null.
 */
package com.dorritro.android.data.dorritro.model.response

data class LoginActivityResponse(
    val ipAddress: String? = null,
    val browser: String? = null,
    val operatingSystem: String? = null,
    val location: String? = null,
    val status: String? = null,
    val createdAt: Long? = null
)
