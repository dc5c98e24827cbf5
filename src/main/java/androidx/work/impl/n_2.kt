package androidx.work.impl

import r0.b_2
import u0.i_2

/**
 * Migration 8 -> 9; existing rows get run_in_foreground set to 0.
 */
object n_2 : b_2(8, 9) {
    override fun a(db: i_2) {
        db.i(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL" +
                " DEFAULT 0",
        )
    }
}
