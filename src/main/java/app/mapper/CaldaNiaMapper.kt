/*
 * Converts a promotion banner response item into the app's banner model, or returns null when a
 * field it needs is absent.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.response.PromotionBannersResponseItem
import app.caldania.model.CaldaNia as PromotionBanner

object CaldaNiaMapper {
    fun toCaldaNia(item: PromotionBannersResponseItem?): PromotionBanner? {
        if (item?.id == null) {
            return null
        }

        // A banner with no show count, or a count of zero, is dropped.
        if (item.numberOfShows == null || item.numberOfShows == 0) {
            return null
        }

        if (item.showTimeInMillisecond == null) {
            return null
        }

        if (item.startsAt == null) {
            return null
        }

        if (item.endsAt == null) {
            return null
        }

        // After the checks, id, show time, start and end are smart-cast to non-null. Text fields
        // default to empty strings, and the counters shownCount and lastShownAt start at zero for
        // each newly mapped banner.
        return PromotionBanner(
            id = item.id,
            title = item.title ?: "",
            description = item.description ?: "",
            imageUrl = item.imageUrl ?: "",
            actionButtonTitle = item.buttonTitle ?: "",
            actionButtonRedirectUrl = item.buttonLink ?: "",
            numberOfShows = item.numberOfShows ?: 0,
            shownCount = 0,
            lastShownAt = 0L,
            showTimeInMillis = item.showTimeInMillisecond,
            startsAt = item.startsAt,
            endsAt = item.endsAt,
        )
    }
}
