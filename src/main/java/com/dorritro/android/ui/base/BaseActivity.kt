/*
 * Wraps the activity's base context with the application's config before onCreate runs. Injection
 * hasn't happened that early, so the config comes from a Hilt entry point on the application.
 */
package com.dorritro.android.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors
import app.di.ConfigProvider

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(
            newBase,
            ConfigProvider::class.java
        )
        val config = entryPoint.getConfig()

        val context = config.wrap(newBase)
        super.attachBaseContext(context)
    }
}
