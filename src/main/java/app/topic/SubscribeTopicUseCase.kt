/*
 * Forwards the topic from SubscribeRequirements to DeviceApi.removeDevice and returns that call's
 * Flow unchanged, adding no logic.
 */
package app.topic

import accountrepo.DeviceApi
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SubscribeTopicUseCase @Inject constructor(private val subscribeTopicRepository: DeviceApi) {
    fun subscribe(requirements: SubscribeRequirements): Flow<Unit> =
        subscribeTopicRepository.removeDevice(requirements.topic)

    data class SubscribeRequirements(val topic: String)
}
