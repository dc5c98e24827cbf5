/*
 * Room migration from schema 4 to 5 that adds two non-null content trigger delay columns to
 * workspec, filling existing rows with -1 in both.
 */
package androidx.work.impl

import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

/**
 * Migration 4 -> 5.
 */
object k_2 : b_2(4, 5) {
    override fun migrate(db: i_2) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` " +
                "INTEGER NOT NULL DEFAULT -1",
        )
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` " +
                "INTEGER NOT NULL DEFAULT -1",
        )
    }
}
