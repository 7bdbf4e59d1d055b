/*
 * Moves the database from version 1 to 2 by creating event_track with the columns that
 * TrackEventDao_Impl reads and writes.
 */
package dbmigration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Schema 1 to 2: adds the track event table (event_track). */
class FirstMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the statement run again without failing if the table is already
        // there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `createTime` INTEGER NOT NULL, `instant` INTEGER NOT NULL)")
    }
}
