/*
 * Keeps a map from generational work id to v_2 holder, letting callers create at most one holder
 * per id, check for one, remove one, or remove all holders of one work spec. Every read and write
 * of the map runs under the same private lock.
 */
package androidx.work.impl

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

class w_2 {

    private val a = Any()
    private val b: MutableMap<WorkGenerationalId, v_2> = mutableMapOf()

    fun a(id: WorkGenerationalId): Boolean = synchronized(a) {
        b.containsKey(id)
    }

    fun b(id: WorkGenerationalId): v_2? = synchronized(a) {
        b.remove(id)
    }

    fun c(workSpecId: String): List<v_2> = synchronized(a) {
        // Removes and returns every holder whose id belongs to the given work spec.
        val removed = mutableMapOf<WorkGenerationalId, v_2>()
        for ((key, value) in b.entries) {
            if (key.workSpecId == workSpecId) {
                removed[key] = value
            }
        }
        // Removal is done in a second pass because removing from the map while iterating its
        // entries would throw ConcurrentModificationException.
        for (id in removed.keys) {
            b.remove(id)
        }
        removed.values.toList()
    }

    /**
     * Returns the stored holder when present, otherwise creates and stores one, so repeated calls
     * with the same id share one instance.
     */
    fun d(id: WorkGenerationalId): v_2 = synchronized(a) {
        b.getOrPut(id) { v_2(id) }
    }

    fun e(spec: WorkSpec): v_2 = d(spec.generationalId())
}
