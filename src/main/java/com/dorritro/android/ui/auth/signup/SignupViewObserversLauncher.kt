/*
 * Launches each signup observer in its own child coroutine of the receiving scope, so a collection
 * that suspends does not hold up the others, and all of them stop when the scope is cancelled.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collecting coroutine per observed view-model stream.
fun CoroutineScope.SignupViewObserversLauncher(fragment: SignupFragment) {
    // launch returns immediately, so the listing order sets only the start order, not which update
    // reaches the fragment first.
    launch { ProcessingFlagJob(fragment) }
    launch { PhoneStateJob(fragment) }
    launch { PhoneValidationJob(fragment) }
    launch { EmailChangeJob(fragment) }
    launch { PasswordChangeJob(fragment) }
    launch { ConfirmPasswordJob(fragment) }
    launch { SpecialRuleJob(fragment) }
    launch { LengthRuleJob(fragment) }
    launch { SignupStateObserver(fragment) }
    launch { SummaryStateJob(fragment) }
    launch { ValidationStateJob(fragment) }
    launch { ErrorStateJob(fragment) }
    launch { SuccessStateJob(fragment) }
    launch { ProgressStateJob(fragment) }
    launch { NavigationEventJob(fragment) }
    launch { MessageEventJob(fragment) }
    launch { LowercaseRuleJob(fragment) }
    launch { PasswordMatchJob(fragment) }
}
