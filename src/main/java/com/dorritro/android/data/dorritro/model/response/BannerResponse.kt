/*
 * Pairs a banner's image URL with its target URL; both may be null.
 */
package com.dorritro.android.data.dorritro.model.response

data class BannerResponse(
    val imageUrl: String? = null,
    val targetUrl: String? = null
)
