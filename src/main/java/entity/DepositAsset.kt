package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A symbol searched in the deposit asset picker (table deposit_asset).
 */
@Entity(tableName = "deposit_asset")
data class DepositAsset(
    @PrimaryKey val symbol: String
)
