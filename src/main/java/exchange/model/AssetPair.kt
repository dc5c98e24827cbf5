package exchange.model

/**
 * Prices and volumes stay strings, and isPairFavorite is the only field changeable after
 * construction.
 */
data class AssetPair(
    val symbol: String = "",
    val lastPrice: String = "",
    val quoteVolume: String = "",
    val price24hPcnt: String = "",
    val baseAsset: String = "",
    val quoteAsset: String = "",
    val baseVolume: String = "",
    val highPrice: String = "",
    val lowPrice: String = "",
    val tickSizeFilter: String = "",
    val isCategoryFutures: Boolean = false,
    var isPairFavorite: Boolean = false,
    val imgUrl: String? = null,
    val hasMargin: Boolean = false
)
