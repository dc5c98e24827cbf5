/*
 * Wraps a nullable list of PromotionBannersResponseItem, which is null unless one is supplied.
 */
package com.dorritro.android.data.dorritro.model.response

data class PromotionBannersResponse(

   val promotionBannersResponse: List<PromotionBannersResponseItem>? = null,

)
