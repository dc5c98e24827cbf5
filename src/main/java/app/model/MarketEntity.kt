package app.model

import androidx.room.Entity

/**
 * A favourite pair (table favorite_pair): one symbol once per category.
 */
@Entity(tableName = "favorite_pair", primaryKeys = ["symbol", "category"])
data class MarketEntity(
    val symbol: String,
    val category: String
)
