/*
 * Supplies the Room migration that moves the database from version 6 to version 7 by adding the
 * promotion_banner table; the top-level value and the companion accessor both return one shared
 * Migration object.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** The 6-to-7 migration that AppModule hands to the database builder. */
val MIGRATION_6_7: Migration = CaldaNiaMigration.getMigration1to2()

class CaldaNiaMigration {
    companion object {
        fun getMigration1to2(): Migration {
            return migration6to7
        }

        /**
         * Adds the new table without touching existing ones; because of IF NOT EXISTS, a table
         * that is already present is left as it is rather than causing an error.
         */
        private val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
    CREATE TABLE IF NOT EXISTS `promotion_banner` (
    `id` INTEGER NOT NULL, 
    `title` TEXT NOT NULL, 
    `description` TEXT NOT NULL, 
    `imageUrl` TEXT NOT NULL, 
    `buttonTitle` TEXT NOT NULL, 
    `buttonLink` TEXT NOT NULL, 
    `numberOfShows` INTEGER NOT NULL, 
    `numbersShowed` INTEGER NOT NULL, 
    `lastShowedTime` INTEGER NOT NULL, 
    `showTimeInterval` INTEGER NOT NULL, 
    `startsAt` INTEGER NOT NULL, 
    `endsAt` INTEGER NOT NULL, 
    PRIMARY KEY(`id`))
    """
                )
            }
        }
    }
}
