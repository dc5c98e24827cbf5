package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A symbol searched in the withdraw asset picker (table withdraw_asset).
 */
@Entity(tableName = "withdraw_asset")
data class WithdrawAsset(
    @PrimaryKey val symbol: String
)
