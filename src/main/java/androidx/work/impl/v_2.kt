/*
 * Wraps one work generational id; w_2 creates, stores and hands out these holders.
 */
package androidx.work.impl

import androidx.work.impl.model.WorkGenerationalId

class v_2(val id: WorkGenerationalId)
