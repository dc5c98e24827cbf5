/*
 * Room migration from schema 11 to 12 that adds a non-null out_of_quota_policy column to workspec,
 * with existing rows set to 0.
 */
package androidx.work.impl

import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

/**
 * Migration 11 -> 12.
 */
object f_2 : b_2(11, 12) {
    override fun migrate(db: i_2) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT " +
                "NULL DEFAULT 0",
        )
    }
}
