/*
 * A Lifecycle backed by a registry that reports Started as soon as it is constructed.
 */
package app.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry

class LifecycleDelegate(
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {
    init {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }
}
