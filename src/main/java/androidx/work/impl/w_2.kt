package androidx.work.impl

/**
 * Every map access holds lock a, so one v_2 exists per id.
 */
class w_2 {

    private val a = Any()
    private val b: MutableMap<i1.m_2, v_2> = mutableMapOf()

    fun a(id: i1.m_2): Boolean = synchronized(a) {
        b.containsKey(id)
    }

    fun b(id: i1.m_2): v_2? = synchronized(a) {
        b.remove(id)
    }

    fun c(workSpecId: String): List<v_2> = synchronized(a) {
        // Removes and returns every holder whose id belongs to the given work spec.
        val removed = mutableMapOf<i1.m_2, v_2>()
        // Matches are collected first; removing while iterating entries would throw
        // ConcurrentModificationException.
        for ((key, value) in b.entries) {
            if (key.b() == workSpecId) {
                removed[key] = value
            }
        }
        for (id in removed.keys) {
            b.remove(id)
        }
        removed.values.toList()
    }

    fun d(id: i1.m_2): v_2 = synchronized(a) {
        b.getOrPut(id) { v_2(id) }
    }

    fun e(spec: i1.u_2): v_2 = d(i1.x_2.a(spec))
}
