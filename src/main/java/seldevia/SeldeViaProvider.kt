/*
 * Supplies the injected SeldeViaApi as the socketClient of a singleton-scoped BaseSocketManager.
 */
package seldevia

import app.repo.socket.BaseSocketManager
import bybit.stream.BybitStreamSource
import bybit.stream.SeldeViaApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeldeViaProvider @Inject constructor(
    private val seldeViaBybitV5: SeldeViaApi
) : BaseSocketManager() {
    /**
     * A getter with no backing field, so every read returns the same injected instance.
     */
    override val socketClient: BybitStreamSource
        get() = seldeViaBybitV5
}
