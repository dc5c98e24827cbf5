/*
 * Declares stored deposit and withdraw search history: two flows of string lists, inserts that
 * take entity rows, and a separate clear call for each kind.
 */
package app.wallet

import entity.DepositAsset
import entity.WithdrawAsset
import kotlinx.coroutines.flow.Flow

interface WalletDao {
    fun getDepositSearchHistory(): Flow<List<String>>

    fun getWithdrawSearchHistory(): Flow<List<String>>

    fun addDepositSearch(search: DepositAsset)

    fun addWithdrawSearch(search: WithdrawAsset)

    fun clearDepositSearchHistory()

    fun clearWithdrawSearchHistory()
}
