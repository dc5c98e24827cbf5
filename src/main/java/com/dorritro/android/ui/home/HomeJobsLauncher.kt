package com.dorritro.android.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts each home screen collector in its own child coroutine of this scope.
fun CoroutineScope.launchHomeJobs(fragment: HomeFragment) {
    // Each collector gets its own launch because collect suspends, so calling them in sequence
    // would never reach the later ones.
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
