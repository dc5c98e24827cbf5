package app.lifecycle

import bg.c_2
import ni.b_2
import ph.f_2
import ph.s_2
import vk.a_2

class CombinedLifecycle(
    private val flowable: f_2<c_2.a_2>,
    private val scheduler: s_2,
) : c_2, a_2<c_2.a_2> by flowable {

    @Suppress("UNCHECKED_CAST")
    private fun Array<Any?>.toStateList(): List<b_2<c_2.a_2>> {
        // Only the raw type is checked at run time; the type argument is erased, so the cast is
        // unchecked.
        return map { it as b_2<c_2.a_2> }
    }

    // Merges this lifecycle and the others into a single stream of states
    override fun e(vararg others: c_2): c_2 {
        // This lifecycle goes first, so its state leads each combined list.
        val lifecycles                                  = listOf<c_2>(this) + others
        val flowables                                   = lifecycles.map { f_2.H(it).c0(scheduler) }
        val combinedFlowable: f_2<List<b_2<c_2.a_2>>>   = f_2.i(flowables, { it.toStateList() })
        val mappedCombinedFlowable: f_2<c_2.a_2>        = combinedFlowable.J(::toState)
        // Reuses the same scheduler, so further merges on the result stay on it.
        return CombinedLifecycle(mappedCombinedFlowable, scheduler)
    }
}
