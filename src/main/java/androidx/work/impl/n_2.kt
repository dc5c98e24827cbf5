/*
 * Room migration from schema 8 to 9 that adds a non-null run_in_foreground column to workspec,
 * defaulting existing rows to 0.
 */
package androidx.work.impl

import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

object n_2 : b_2(8, 9) {
    override fun migrate(db: i_2) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL" +
                " DEFAULT 0",
        )
    }
}
