package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The pair last opened in a category (table current_pair), one row per category.
 */
@Entity(tableName = "current_pair")
data class CoinPair(
    @PrimaryKey val category: String,
    val symbol: String,
    @ColumnInfo(name = "base") val baseSymbol: String,
    @ColumnInfo(name = "quote") val quoteSymbol: String
)
