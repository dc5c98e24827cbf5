/*
 * Refreshes the futures instruments repository at most once an hour and emits Unit after each
 * refresh. The loop runs while the collecting coroutine is active. The last update time is kept
 * per instance, so it carries across separate collections of run.
 */
package app.futures.usecase

import app.instruments.futures.FuturesInstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class UpdateFuturesInstrumentsUseCase @Inject constructor(
    private val futuresInstrumentsRepository: FuturesInstrumentsRepository
) {
    /**
     * Verifies if futures instruments are up to date and updates them if not.
     */
    fun run(request: FuturesUpdateRequest): Flow<Unit> = flow<Unit> {
        while (currentCoroutineContext().isActive) {
            // Check needs of update every 1 hour
            if (System.currentTimeMillis() - lastUpdateTime > 3600000) {
                futuresInstrumentsRepository.update()
                lastUpdateTime = System.currentTimeMillis()
                emit(Unit)
            }
            // Waits out the rest of the hour since the last update, for example about 3600000 ms
            // right after one.
            delay(3600000 - (System.currentTimeMillis() - lastUpdateTime))
        }
    }

    class FuturesUpdateRequest
    private var lastUpdateTime: Long = 0
}
