/*
 * Scarlet Lifecycle for the spot socket that hands subscription and combination to a
 * LifecycleRegistry, and lets callers drive it by hand. start() pushes Started and stop() pushes
 * Stopped.AndAborted into that registry, the state a Scarlet connection built on this lifecycle
 * follows.
 */
package com.dorritro.android.data.repo.socket.spot

import androidx.lifecycle.DefaultLifecycleObserver
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber

/**
 * None of the DefaultLifecycleObserver callbacks are overridden, so Android lifecycle events reach
 * only its empty defaults.
 */
class SpotSocketLifecycle(
    lifecycleRegistry: LifecycleRegistry
) : Lifecycle, DefaultLifecycleObserver {

    private val registry: LifecycleRegistry = lifecycleRegistry

    init {
        // The registry subscribes to the state stream it publishes.
        this.subscribe(lifecycleRegistry)
    }

    override fun subscribe(observer: Subscriber<in Lifecycle.State>) {
        registry.subscribe(observer)
    }

    override fun combineWith(vararg others: Lifecycle): Lifecycle {
        return registry.combineWith(*others)
    }

    fun start() {
        registry.onNext(Lifecycle.State.Started)
    }

    fun stop() {
        registry.onNext(Lifecycle.State.Stopped.AndAborted)
    }
}
