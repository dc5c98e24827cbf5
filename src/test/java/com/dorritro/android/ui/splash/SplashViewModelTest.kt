package com.dorritro.android.ui.splash

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash closes only once the access check and the app lock have both answered, the lock with a pass. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Test
    fun closesOnlyWhenBothChecksAnsweredAndTheLockPassed() {
        val viewModel = SplashViewModel()
        viewModel.onChecksDone(null, true)
        viewModel.onChecksDone(false, null)
        viewModel.onChecksDone(false, false)
        assertEquals(SplashViewModel.State.Initial, viewModel.state.value)

        viewModel.onChecksDone(false, true)
        assertEquals(SplashViewModel.State.Done, viewModel.state.value)
    }
}
