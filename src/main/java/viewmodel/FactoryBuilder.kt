/*
 * Collects ViewModel initializers keyed by their Java class and passes them in registration order
 * to a ViewModelFactory; duplicates are kept, and build copies the current list.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class FactoryBuilder {

    private val initializers: MutableList<InitializerEntry<*>> = mutableListOf()
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        initializers.add(InitializerEntry(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
