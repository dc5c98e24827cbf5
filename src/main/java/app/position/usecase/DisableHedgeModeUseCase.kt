/*
 * Hands back the Flow of Unit from the repository's putUserMarginModeEnabled call, which is given
 * no arguments.
 */
package app.position.usecase

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DisableHedgeModeUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {

    fun disableHedgeMode(requirements: Requirements): Flow<Unit> {

        return accountRepository.putUserMarginModeEnabled()
    }

    class Requirements
}
