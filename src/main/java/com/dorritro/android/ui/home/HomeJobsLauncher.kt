/*
 * Starts the home screen's sixteen collectors side by side in the caller's scope, all bound to the
 * same HomeFragment. Some collectors are imported under numbered aliases. Nine others are reached
 * through one-line wrappers that call into the fragment, so the launcher refers to all of them by
 * uniform names. Each collector runs in its own launch, so one that suspends indefinitely does not
 * hold up the others. They all stop when the scope is cancelled, and a failure in one cancels the
 * scope's other children unless the scope uses a SupervisorJob.
 */
package com.dorritro.android.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorritro.android.ui.home.collectDialogResults as CollectCoroutine1
import com.dorritro.android.ui.home.collectPromptResults as CollectCoroutine2
import com.dorritro.android.ui.home.collectRefreshResults as CollectCoroutine3
import com.dorritro.android.ui.home.collectNavigationResults as CollectCoroutine4
import com.dorritro.android.ui.home.collectNoticeResults as CollectCoroutine5
import com.dorritro.android.ui.home.collectRefreshState as CollectCoroutine6

// Starts each home screen collector in its own child coroutine of this scope.
fun CoroutineScope.launchHomeJobs(fragment: HomeFragment) {
    // launch returns without waiting, so the order below sets only when each coroutine is started,
    // and no collector waits for an earlier one to finish.
    launch { CollectCoroutine1(fragment) }
    launch { CollectA0Coroutine(fragment) }
    launch { CollectXCoroutine(fragment) }
    launch { CollectS0Coroutine(fragment) }
    launch { CollectT0Coroutine(fragment) }
    launch { CollectQ0Coroutine(fragment) }
    launch { CollectN0Coroutine(fragment) }
    launch { CollectD0Coroutine(fragment) }
    launch { CollectStateFlow(fragment) }
    launch { CollectCoroutine2(fragment) }
    launch { CollectCoroutine3(fragment) }
    launch { CollectCoroutine4(fragment) }
    launch { CollectCoroutine5(fragment) }
    launch { CollectCoroutine6(fragment) }
    launch { CollectK0Coroutine(fragment) }
    launch { CollectP0Coroutine(fragment) }
}

// The launcher's names for the screen's own collectors.
internal suspend fun CollectA0Coroutine(fragment: HomeFragment) = fragment.collectLoggedIn()
internal suspend fun CollectXCoroutine(fragment: HomeFragment) = fragment.collectBalanceVisible()
internal suspend fun CollectS0Coroutine(fragment: HomeFragment) = fragment.collectBanners()
internal suspend fun CollectT0Coroutine(fragment: HomeFragment) = fragment.collectAnnouncements()
internal suspend fun CollectQ0Coroutine(fragment: HomeFragment) = fragment.collectHomeButtons()
internal suspend fun CollectN0Coroutine(fragment: HomeFragment) = fragment.collectUiState()
internal suspend fun CollectD0Coroutine(fragment: HomeFragment) = fragment.collectTrendCoins()
internal suspend fun CollectK0Coroutine(fragment: HomeFragment) = fragment.collectPairEvents()
internal suspend fun CollectP0Coroutine(fragment: HomeFragment) = fragment.collectAlertEvents()
