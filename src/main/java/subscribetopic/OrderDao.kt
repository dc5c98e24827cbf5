package subscribetopic

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import entity.SubscribeTopic

/**
 * The subscribed push topics (table subscribe_topic); Database.orderDao() hands it out.
 */
@Dao
interface OrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscribeTopic: SubscribeTopic)

    @Delete
    suspend fun delete(subscribeTopic: SubscribeTopic)
}

/** The type SubscribeTopicDaoImpl implements. */
interface SubscribeTopicDao : OrderDao
