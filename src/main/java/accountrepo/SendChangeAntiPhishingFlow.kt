/*
 * Sends the new anti-phishing phrase with its token to the account API on each collection, and
 * emits Unit once the call returns.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangeAntiPhishingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SendChangeAntiPhishingFlow(
    antiPhishingCode: String?,
    securityCode: String?,
    repository: AccountRepositoryImpl
): Flow<Unit> = flow {
    // The parameter names differ from the request fields: securityCode fills securityChangeToken.
    repository.dataSourceClyV1.changeAntiPhishingSecurity(
        ChangeAntiPhishingRequest(
            newAntiPhishingPhrase = antiPhishingCode,
            securityChangeToken = securityCode
        )
    )
    emit(Unit)
}
