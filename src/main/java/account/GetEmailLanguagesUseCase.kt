/*
 * Emits the list from ChoiceLists.languages as a one-item flow, with no repository involved.
 */
package account

import app.utils.ChoiceLists
import exchange.model.CommunicationLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEmailLanguagesUseCase @Inject constructor(

){
    /**
     * The flow is cold, so ChoiceLists.languages runs on each collection, not when invoke is
     * called.
     */
    operator fun invoke(requirements: GetEmailLanguagesRequirements): Flow<List<CommunicationLanguage>> =
        flow{
            val list = ChoiceLists.languages()
            emit(list)
        }


    class GetEmailLanguagesRequirements()
}
