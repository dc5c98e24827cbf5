/*
 * Holds one coin's balance figures as strings and merges partial updates into itself.
 */
package exchange.model

data class SpotBalance(
    var coin: String = "",
    var totalAvailableCoin:String = "",
    var freeAvailableCoin:String = "",
    var lockedCoin:String = ""
    ) {


    /**
     * An empty field in other keeps the current value, so an update with only lockedCoin set
     * changes just lockedCoin. Mutates this object and returns it.
     */
    fun mergeFrom(other: SpotBalance):SpotBalance  {
        this.coin = if (other.coin.isEmpty()) this.coin else other.coin
        this.totalAvailableCoin = if (other.totalAvailableCoin.isEmpty()) this.totalAvailableCoin else other.totalAvailableCoin
        this.freeAvailableCoin =if(other.freeAvailableCoin.isEmpty()) this.freeAvailableCoin else other.freeAvailableCoin
        this.lockedCoin = if(other.lockedCoin.isEmpty()) this.lockedCoin else other.lockedCoin
        return this
    }
}
