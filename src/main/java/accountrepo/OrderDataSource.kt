/*
 * Declares four flow-returning queries, where only getOrderCount takes an argument, an epoch value
 * of type Long.
 */
package accountrepo

import exchange.model.Announcement
import exchange.model.Banner
import exchange.model.HomeButton
import kotlinx.coroutines.flow.Flow

interface OrderDataSource {
    fun getPositions(): Flow<List<HomeButton>>
    fun getOrderCount(epoch: Long): Flow<Long>
    fun getWallets(): Flow<List<Banner>>
    fun getBalances(): Flow<List<Announcement>>
}
