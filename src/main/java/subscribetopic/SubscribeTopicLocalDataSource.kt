package subscribetopic

import entity.SubscribeTopic
import javax.inject.Inject

/**
 * The subscribed push topics in the Room database.
 */
class SubscribeTopicLocalDataSource @Inject constructor(private val orderDao: OrderDao) {
    suspend fun insert(subscribeTopic: SubscribeTopic) = orderDao.insert(subscribeTopic)

    suspend fun delete(subscribeTopic: SubscribeTopic) = orderDao.delete(subscribeTopic)
}
