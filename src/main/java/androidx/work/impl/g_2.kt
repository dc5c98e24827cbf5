/*
 * Room migration from schema 12 to 13 that fills NULLs in workspec's required_network_type and
 * content_uri_triggers columns with fixed defaults, so later code sees a value in every row.
 */
package androidx.work.impl

import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

/**
 * Migration 12 -> 13.
 */
object g_2 : b_2(12, 13) {
    override fun migrate(db: i_2) {
        // Backfill default values of NetworkType & ContentUri constraints
        db.execSQL("UPDATE workspec SET required_network_type = " + "0 WHERE required_network_type IS NULL ")
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
