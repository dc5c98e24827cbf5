/*
 * Passes the notification id from its requirements straight to AuthApi.selectMarketTab and returns
 * that call's Unit flow unchanged.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteNotificationUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: DeleteNotificationRequirements): Flow<Unit> {
        return accountRepository.selectMarketTab(requirements.notificationId)
    }

    /**
     * Its one field is the only value execute reads.
     */
    data class DeleteNotificationRequirements(
        val notificationId: Int
    )
}
