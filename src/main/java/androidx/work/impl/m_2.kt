package androidx.work.impl

import r0.b_2
import u0.i_2

/**
 * Migration 7 -> 8.
 */
object m_2 : b_2(7, 8) {
    override fun a(db: i_2) {
        // IF NOT EXISTS keeps a repeated run from failing on an existing index.
        db.i(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """,
        )
    }
}
