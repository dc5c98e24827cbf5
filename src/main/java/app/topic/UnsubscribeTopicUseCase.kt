/*
 * Forwards the topic from UnsubscribeRequirements to DeviceApi.renameDevice and returns that
 * call's Flow unchanged, adding no logic of its own.
 */
package app.topic

import accountrepo.DeviceApi
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UnsubscribeTopicUseCase @Inject constructor(private val subscribeTopicRepository: DeviceApi) {
    fun unsubscribe(requirements: UnsubscribeRequirements): Flow<Unit> =
        subscribeTopicRepository.renameDevice(requirements.topic)

    data class UnsubscribeRequirements(val topic: String)
}
