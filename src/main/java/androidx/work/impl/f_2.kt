package androidx.work.impl

import r0.b_2
import u0.i_2

/**
 * Migration 11 -> 12.
 */
object f_2 : b_2(11, 12) {
    override fun a(db: i_2) {
        // NOT NULL needs a default, so existing rows receive policy 0.
        db.i(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT " +
                "NULL DEFAULT 0",
        )
    }
}
