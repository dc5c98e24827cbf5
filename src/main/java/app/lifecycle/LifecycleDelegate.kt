package app.lifecycle

import bg.c_2

class LifecycleDelegate(
    private val lifecycleRegistry: Timeout = Timeout()
) : c_2 by lifecycleRegistry {
    init {
        // Sets the starting state at construction, before any delegated call can read it.
        lifecycleRegistry.setState(c_2.a_2.b_2.a)
    }
}
