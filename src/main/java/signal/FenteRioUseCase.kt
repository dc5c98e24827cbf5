/*
 * Despite its name, buildShareText creates a signal from the fields of one FenteRioItem. It
 * returns whatever string flow the repository gives back.
 */
package signal

import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel.FenteRioItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import signal.repo.SignalRepository

class FenteRioUseCase @Inject constructor(
    private val signalRepository: SignalRepository,
) {
    data class FenteRioRequirements(
        val fenteRioItem: FenteRioItem,
    )

    fun buildShareText(requirements: FenteRioRequirements): Flow<String> {
        /**
         * Arguments are passed in the order symbol, leverage, side, price, tpPrice, slPrice, so
         * that order must match the repository's createSignal.
         */
        return signalRepository.createSignal(requirements.fenteRioItem.symbol, requirements.fenteRioItem.leverage, requirements.fenteRioItem.side,  requirements.fenteRioItem.price, requirements.fenteRioItem.tpPrice, requirements.fenteRioItem.slPrice)
    }
}
