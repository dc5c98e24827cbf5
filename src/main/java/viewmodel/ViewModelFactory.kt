package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates [ViewModel]s with the initializers registered for their classes.
 */
class ViewModelFactory internal constructor(
    private vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var t: T? = null
        // Every initializer for the class is run; the last one decides the result
        for (initializerEntry in initializers) {
            // Class equality is exact, so an entry for a subclass or superclass never matches.
            if (initializerEntry.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                t = initializerEntry.initializer(extras) as? T
            }
        }

        // With no matching entry, t stays null and creation fails with IllegalArgumentException.
        return t ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
