/*
 * Adapts WalletDao to plain symbols for deposit and withdraw search history. Reads re-emit every
 * list the DAO emits after reversing and trimming it; writes wrap the symbol in an entity row;
 * clears delegate unchanged.
 */
package app.wallet

import entity.DepositAsset
import entity.WithdrawAsset
import app.utils.takeFirst
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 充值提现本地数据源
 */
class WalletLocalDataSourceImpl @Inject constructor(private val walletDao: WalletDao) :
    WalletLocalDataSource {

    // 充值搜索历史
    override fun getDepositSearchHistory(): Flow<List<String>> = flow {
        // Each DAO emission, for example [A, B, C, D], is reversed to [D, C, B, A] before
        // takeFirst(3) runs; this outer flow keeps emitting for as long as the DAO flow does.
        walletDao.getDepositSearchHistory().collect { emit(it.reversed().takeFirst(3)) }
    }

    // 提现搜索历史
    override fun getWithdrawSearchHistory(): Flow<List<String>> = flow {
        walletDao.getWithdrawSearchHistory().collect { emit(it.reversed().takeFirst(3)) }
    }

    // [非挂起函数] 同步插入充值搜索
    override fun addDepositSearch(symbol: String) {
        walletDao.addDepositSearch(DepositAsset(symbol))
    }

    // [非挂起函数] 同步插入提现搜索
    override fun addWithdrawSearch(symbol: String) {
        walletDao.addWithdrawSearch(WithdrawAsset(symbol))
    }

    override fun clearDepositSearchHistory() {
        walletDao.clearDepositSearchHistory()
    }

    override fun clearWithdrawSearchHistory() {
        walletDao.clearWithdrawSearchHistory()
    }

}
