/*
 * Holds a user and a friend commission as strings, both empty by default, and compares instances
 * by value. Two instances built with no arguments are equal and share a hash code.
 */
package exchange.model

class CommissionRate (
    val userCommission: String = "",
    val friendCommission: String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommissionRate) return false

        if (userCommission != other.userCommission) return false
        if (friendCommission != other.friendCommission) return false

        return true
    }

    /**
     * Folds both field hashes together with the multiplier 31, so instances that equals treats as
     * equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = userCommission.hashCode()
        result = 31 * result + friendCommission.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommissionRate(userCommission=$userCommission, friendCommission=$friendCommission)"
    }
}
