package accountrepo

import exchange.model.SpotBalance

// Maps each balance to a fresh copy of itself.
internal object BalanceResetMapper : (SpotBalance) -> SpotBalance {
    /**
     * Each emission gets its own instances, separate from the shared list's entries.
     */
    override fun invoke(it: SpotBalance): SpotBalance = it.copy()
}
