package app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.StringKey

/**
 * The activity component's set of view-model keys: a view model whose class name is in it is made
 * by HiltViewModelFactory from the view-model component, any other by the default factory. The
 * keys are those that ViewModelModule binds, so the two lists can't drift apart.
 */
@Module
object ViewModelKeysModule {
    @Provides
    @ElementsIntoSet
    @HiltViewModelMap.KeySet
    fun viewModelKeys(): Set<String> = ViewModelModule::class.java.declaredMethods
        .mapNotNullTo(HashSet()) { it.getAnnotation(StringKey::class.java)?.value }
}
