/*
 * Holds the splash screen state, which starts as Initial and becomes Done once both checks have
 * reported and the notice is accepted.
 */
package com.dorritro.android.ui.splash

import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel @Inject constructor(): BaseViewModel() {

    sealed interface State {
        object Initial: State
        object Done: State
    }

    private val mutableState = MutableStateFlow<State>(State.Initial)
    val state = mutableState.asStateFlow()

    fun onChecksDone(isFirstLaunch: Boolean?, isNoticeAccepted: Boolean?) {
        // Any null input or a declined notice leaves the state at Initial, and isFirstLaunch only
        // has to be non-null.
        if(
            isFirstLaunch == null ||
            isNoticeAccepted == null ||
            !isNoticeAccepted!!
        ) return

        mutableState.value = State.Done
    }

}
