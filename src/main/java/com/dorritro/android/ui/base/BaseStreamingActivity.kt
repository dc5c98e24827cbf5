/*
 * Open activity base that Hilt sets up for field injection.
 */
package com.dorritro.android.ui.base

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseStreamingActivity : Hilt_BaseStreamingActivity()
