/*
 * Narrows an overview's asset balances by an optional holdings check and a case-insensitive text
 * match.
 */
package com.dorritro.android.ui.wallet

import exchange.model.BalanceOverview
import exchange.model.WithdrawAsset
import java.util.Locale

class FundingCoinFilter {
    fun create(source: BalanceOverview, query: String, activeOnly: Boolean): List<WithdrawAsset> {
        // With activeOnly set, only assets passing hasBalanceAtLeastOne reach the text match;
        // otherwise every asset does.
        val baseList = if (activeOnly) {
            source.assetsBalances.filter { it.hasBalanceAtLeastOne() }
        } else {
            source.assetsBalances
        }
        return baseList.filter {
            // Both sides are lowercased with the default locale, so the query "Bt" keeps the asset
            // "BTC", and a match on either asset or name is enough.
            it.asset.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
        }
    }
}
