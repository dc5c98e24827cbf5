/*
 * Refreshes spot instruments on a timer: the returned flow loops while the collecting coroutine is
 * active, calls the repository update at most once per hour and emits Unit after each update. The
 * last-update time is held on the instance, so every flow built from the same instance shares it.
 */
package domain.spot

import app.instruments.spot.SpotInstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class UpdateSpotInstrumentsUseCase @Inject constructor(
    private val spotInstrumentsRepository: SpotInstrumentsRepository
) {
    /**
     * Carries no data; the request only selects the call.
     */
    class Placeholder

    /**
     * Starting at 0 makes the first pass always update, since the time elapsed since the epoch is
     * far beyond one hour.
     */
    private var lastUpdateTime: Long = 0L

    fun run(request: Placeholder): Flow<Unit> {
        return flow {
            while (currentCoroutineContext().isActive) {
                if (System.currentTimeMillis() - lastUpdateTime > 3600000L) { // 1hour
                    spotInstrumentsRepository.update()
                    lastUpdateTime = System.currentTimeMillis()
                    emit(Unit)
                }
                // Waits for the rest of the hour: just after an update the elapsed time is about
                // 0, so the delay is about 3600000 ms.
                val delayTime = 3600000 - (System.currentTimeMillis() - lastUpdateTime)
                delay(delayTime)
            }
        }
    }
}
