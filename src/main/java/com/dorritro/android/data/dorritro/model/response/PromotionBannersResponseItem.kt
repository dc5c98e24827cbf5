/*
 * Holds one promotion banner from a response: image, button text and link, title, description, and
 * show and timing fields, all nullable.
 */
package com.dorritro.android.data.dorritro.model.response

data class PromotionBannersResponseItem(
    val imageUrl: String? = null,
    val buttonTitle: String? = null,
    val buttonLink: String? = null,
    val showTimeInMillisecond: Long? = null,
    val description: String? = null,
    val startsAt: Long? = null,
    val id: Long? = null,
    val numberOfShows: Int? = null,
    val title: String? = null,
    val endsAt: Long? = null,
)
