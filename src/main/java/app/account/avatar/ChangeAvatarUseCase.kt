/*
 * Uploads a new avatar by passing the file held in ChangeAvatarRequirements straight to AuthApi;
 * the returned Unit flow signals completion rather than carrying data.
 */
package app.account.avatar

import accountrepo.AuthApi
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeAvatarUseCase @Inject constructor(
    private val accountRepository: AuthApi
) {
    fun changeAvatar(requirements: ChangeAvatarRequirements): Flow<Unit> {
        return accountRepository.uploadAvatar(requirements.imageFile)
    }

    data class ChangeAvatarRequirements(
        val imageFile: File
    )
}
