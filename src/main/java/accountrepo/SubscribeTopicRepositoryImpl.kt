/*
 * Backs DeviceApi with a local SubscribeTopic store; each method acts on one topic string when its
 * flow is collected.
 */
package accountrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import subscribetopic.SubscribeTopicLocalDataSource
import entity.SubscribeTopic

class SubscribeTopicRepositoryImpl @Inject constructor(
    private val subscribeTopicLocalDataSource: SubscribeTopicLocalDataSource
) : DeviceApi {

    /**
     * Inserts a record for the topic, then emits Unit.
     */
    override fun removeDevice(topic: String): Flow<Unit> = flow {
        subscribeTopicLocalDataSource.insert(
            SubscribeTopic(topic)
        )
        emit(Unit)
    }


    /**
     * Passes a record for the topic to delete, then emits Unit.
     */
    override fun renameDevice(topic: String): Flow<Unit> = flow {
        subscribeTopicLocalDataSource.delete(
            SubscribeTopic(topic)
        )
        emit(Unit)
    }
}
