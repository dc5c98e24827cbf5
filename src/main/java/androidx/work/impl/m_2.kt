/*
 * Room migration from schema 7 to 8 that indexes workspec by period_start_time; IF NOT EXISTS
 * makes a repeated run harmless.
 */
package androidx.work.impl

import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

/**
 * Migration 7 -> 8.
 */
object m_2 : b_2(7, 8) {
    override fun migrate(db: i_2) {
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """,
        )
    }
}
