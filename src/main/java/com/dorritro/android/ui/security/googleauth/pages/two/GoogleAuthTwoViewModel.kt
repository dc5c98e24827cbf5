/*
 * Reacts to a copied secret by posting a fixed code through the inherited postCode.
 */
package com.dorritro.android.ui.security.googleauth.pages.two

import com.dorritro.android.ui.base.BaseViewModel
import javax.inject.Inject

class GoogleAuthTwoViewModel @Inject constructor() : BaseViewModel() {

    fun onSecretCopied() {
        // string resource id
        postCode(2132017970)
    }
}
