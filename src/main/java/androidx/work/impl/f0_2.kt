package androidx.work.impl

import android.content.Context
import j1.l_2
import j1.q_2
import r0.b_2
import u0.i_2

/**
 * Migration 9 -> 10.
 */
class f0_2(
    private val context: Context,
) : b_2(9, 10) {
    override fun a(db: i_2) {
        // IF NOT EXISTS lets this step run even where Preference already exists; key is the
        // primary key.
        db.i(
            "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, " +
                "`long_value` INTEGER, PRIMARY KEY(`key`))",
        )
        q_2.c(context, db)
        l_2.c(context, db)
    }
}
