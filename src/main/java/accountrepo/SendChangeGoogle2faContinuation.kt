/*
 * Sends a ChangeGoogle2faRequest built from two optional values to changeGoogle2faSecurity, then
 * emits one Unit.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangeGoogle2faRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.SendChangeGoogle2faContinuation(
    verificationToken: String?,
    phone: String?,
    repository: AccountRepositoryImpl
) {
    // verificationToken becomes totp and phone becomes securityChangeToken.
    val request = ChangeGoogle2faRequest(
        totp = verificationToken,
        securityChangeToken = phone
    )
    repository.dataSourceClyV1.changeGoogle2faSecurity(request)
    emit(Unit)
}
