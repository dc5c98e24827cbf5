/*
 * Provides a Lifecycle whose states come from a given Flowable and which it republishes through
 * Publisher delegation. combineWith builds a larger lifecycle from this one and the others. Each
 * source is moved onto the shared scheduler and timestamped. The latest values are gathered with
 * combineLatest and reduced to one state by Scarlet's combine function, imported here as toState.
 */
package app.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.combine as toState
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Timed
import org.reactivestreams.Publisher

class CombinedLifecycle(
    private val flowable: Flowable<Lifecycle.State>,
    private val scheduler: Scheduler,
) : Lifecycle, Publisher<Lifecycle.State> by flowable {

    @Suppress("UNCHECKED_CAST")
    private fun Array<Any?>.toStateList(): List<Timed<Lifecycle.State>> {
        // The cast holds because each element combineLatest supplies comes from a timestamp()
        // stream of lifecycle states.
        return map { it as Timed<Lifecycle.State> }
    }

    // Merges this lifecycle and the others into a single stream of states
    override fun combineWith(vararg others: Lifecycle): Lifecycle {
        val lifecycles                                  = listOf<Lifecycle>(this) + others
        val flowables                                   = lifecycles.map { Flowable.fromPublisher(it).observeOn(scheduler).timestamp() }
        // combineLatest stays silent until every lifecycle has emitted at least once, then emits
        // the full list whenever any one changes.
        val combinedFlowable: Flowable<List<Timed<Lifecycle.State>>>   = Flowable.combineLatest(flowables, { it.toStateList() })
        val mappedCombinedFlowable: Flowable<Lifecycle.State>        = combinedFlowable.map(::toState)
        // Passing the same scheduler on lets the result be combined again with the same threading.
        return CombinedLifecycle(mappedCombinedFlowable, scheduler)
    }
}
