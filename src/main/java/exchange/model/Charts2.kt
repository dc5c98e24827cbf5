/*
 * Holds PnL chart series and a summary, with value equality written by hand over the three
 * nullable fields.
 */
package exchange.model

class Charts2 (
    val pnl:List<PnlPoint>? = ArrayList(),
    val cumPnl:List<PnlPoint>? = ArrayList(),
    val summary: PnlSummary? = PnlSummary()) {
   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Charts2) return false

        if (pnl != other.pnl) return false
        if (cumPnl != other.cumPnl) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31. Every field equals compares is
        // hashed, so equal charts hash equally.
        var result = pnl?.hashCode() ?: 0
        result = 31 * result + (cumPnl?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Charts(pnl=$pnl, cumPnl=$cumPnl, summary=$summary)"
    }
}
