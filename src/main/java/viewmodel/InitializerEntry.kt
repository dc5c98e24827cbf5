/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class InitializerEntry<T : ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: (CreationExtras) -> T
)
