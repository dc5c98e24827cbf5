/*
 * Offers the same history operations as WalletDao, but inserts take a plain symbol string and
 * leave entity wrapping to the implementation.
 */
package app.wallet

import kotlinx.coroutines.flow.Flow

interface WalletLocalDataSource {


    fun getDepositSearchHistory(): Flow<List<String>>
    fun getWithdrawSearchHistory(): Flow<List<String>>

    fun addDepositSearch(symbol: String)
    fun addWithdrawSearch(symbol: String)

    fun clearDepositSearchHistory()
    fun clearWithdrawSearchHistory()
}
