/*
 * Contract for any object that returns a LocaleWrapper through getConfig.
 */
package app.di

import app.utils.LocaleWrapper

interface ConfigProvider {
    fun getConfig(): LocaleWrapper
}
