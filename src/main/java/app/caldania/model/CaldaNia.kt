package app.caldania.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A promotion banner (table promotion_banner), shown as a popup up to numberOfShows times, at
 * least showTimeInMillis apart, between startsAt and endsAt.
 */
@Entity(tableName = "promotion_banner")
data class CaldaNia(
    @PrimaryKey val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    @ColumnInfo(name = "buttonTitle") val actionButtonTitle: String,
    @ColumnInfo(name = "buttonLink") val actionButtonRedirectUrl: String,
    val numberOfShows: Int,
    @ColumnInfo(name = "numbersShowed") val shownCount: Int,
    @ColumnInfo(name = "lastShowedTime") val lastShownAt: Long,
    @ColumnInfo(name = "showTimeInterval") val showTimeInMillis: Long,
    val startsAt: Long,
    val endsAt: Long,
)
