/*
 * Holds a spot order history record, forwarding every field to OrderHistoryBase and defining value
 * equality by hand. equals and hashCode walk the same fourteen fields in the same order, and
 * toString prints them all in that order too, so any field added later must go into all three to
 * keep the equals and hashCode contract. Only createdTime and updatedTime are var. Because both
 * feed hashCode, changing either one after the record is stored in a hash-based collection leaves
 * it under a stale hash.
 */
package exchange.model

class SpotOrderHistory(
    override val orderId: String,
    override val symbol: String,
    override val baseCoin: String,
    override val quoteCoin: String,
    override val side: OrderSide,
    override val orderType: OrderType3,
    override val orderStatus: OrderStatus,
    override val triggerBy: TriggerBy,
    override val price: String,
    override val avgPrice: String,
    override val qty: String,
    override val execQty: String,
    override var createdTime: String,
    override var updatedTime: String
) : OrderHistoryBase(orderId, symbol, baseCoin, quoteCoin, side, orderType, orderStatus, triggerBy, price, avgPrice, qty, execQty, createdTime, updatedTime ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotOrderHistory) return false

        // Each field is compared as it stands, so prices and quantities are string comparisons:
        // "1.0" and "1.00" make two records unequal.
        if (orderId != other.orderId) return false
        if (symbol != other.symbol) return false
        if (baseCoin != other.baseCoin) return false
        if (quoteCoin != other.quoteCoin) return false
        if (side != other.side) return false
        if (orderType != other.orderType) return false
        if (orderStatus != other.orderStatus) return false
        if (triggerBy != other.triggerBy) return false
        if (price != other.price) return false
        if (avgPrice != other.avgPrice) return false
        if (qty != other.qty) return false
        if (execQty != other.execQty) return false
        if (createdTime != other.createdTime) return false
        if (updatedTime != other.updatedTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field's hash. Int overflow
        // wraps silently, which is harmless for hashing.
        var result = orderId.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + baseCoin.hashCode()
        result = 31 * result + quoteCoin.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + triggerBy.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + avgPrice.hashCode()
        result = 31 * result + qty.hashCode()
        result = 31 * result + execQty.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updatedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpotOrderHistory(orderId=$orderId, symbol=$symbol, baseCoin=$baseCoin, quoteCoin=$quoteCoin, side=$side, orderType=$orderType, orderStatus=$orderStatus, triggerBy=$triggerBy, price=$price, avgPrice=$avgPrice, qty=$qty, execQty=$execQty, createdTime=$createdTime, updatedTime=$updatedTime)"
    }
}
