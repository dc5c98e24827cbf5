/*
 * Loads the email language list and sends the user's choice. start cancels any running load, then
 * collects the list on the IO dispatcher, marks the entry matching the given locale and publishes
 * it through languages. onLanguageSelect sets state to Loading and sends the choice. Each emission
 * rewrites the list so that only the equal entry is selected and sets Success; a failure sets
 * Error. Load failures go to postError instead of state.
 */
package com.dorritro.android.ui.comlang

import androidx.lifecycle.viewModelScope
import account.CommunicationLanguageUseCase
import account.GetEmailLanguagesUseCase
import com.dorritro.android.ui.base.BaseViewModel
import exchange.model.CommunicationLanguage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.utils.copyList

class SetEmailLanguageViewModel @Inject constructor(private val getEmailLanguagesUseCase: GetEmailLanguagesUseCase,
                                                    private val sendEmailLanguageUseCase: CommunicationLanguageUseCase) : BaseViewModel() {
    /**
     * Tracks only the running load so start and cancelLoad can stop it; sends from
     * onLanguageSelect are not tracked.
     */
    private var loadJob: Job? = null
    private val mutableLanguages = MutableStateFlow<List<CommunicationLanguage>>(arrayListOf())
    val languages: StateFlow<List<CommunicationLanguage>> = mutableLanguages

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Idle)
    val state: StateFlow<ViewState> = mutableState

    fun onLanguageSelect(communicationLanguage: CommunicationLanguage) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.value = ViewState.Loading

            sendEmailLanguageUseCase(CommunicationLanguageUseCase.CommunicationLanguageRequirements(communicationLanguage))
                .onEach {
                    // Mark only the chosen language as selected
                    mutableLanguages.value = mutableLanguages.value.copyList { l ->
                        l.copy(isSelected = l == communicationLanguage)
                    }
                    mutableState.value = ViewState.Success
                }
                .catch {
                    mutableState.value = ViewState.Error
                }.collect()
        }
    }

    fun start(locale: String?) {
        // Cancelling first keeps an older load from overwriting the list after a newer start.
        cancelLoad()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            getEmailLanguagesUseCase(GetEmailLanguagesUseCase.GetEmailLanguagesRequirements())
                .onEach { req ->
                    req.firstOrNull { it.locale == locale }?.isSelected = true
                    mutableLanguages.value = req
                }
                .catch {
                    postError(it)
                }
                .collect()
        }
    }

    fun cancelLoad() {
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Used only by the send path; start never changes it.
     */
    interface ViewState {
        object Idle : ViewState
        object Error : ViewState
        object Loading : ViewState
        object Success : ViewState
    }
}
