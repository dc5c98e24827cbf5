/*
 * Hands back the Flow of Unit from the repository's putUserFuturesEnabled call, which is given no
 * arguments.
 */
package app.position.usecase

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EnableHedgeModeUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {

    fun enableHedgeMode(requirements: Requirements): Flow<Unit> {

        return accountRepository.putUserFuturesEnabled()
    }

    class Requirements
}
