package androidx.work.impl

/**
 * Holder for one id; w_2 hands out at most one instance per id.
 */
class v_2(val id: i1.m_2)
