/*
 * Moves the database from version 2 to 3 by creating t_api_metric and an index on its id column;
 * only url and createTime are NOT NULL.
 */
package dbmigration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Schema 2 to 3: adds the API metric table (t_api_metric) and its index. */
class SecondMigration : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_api_metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `statusCode` INTEGER, `traceId` TEXT, `code` INTEGER, `extra` TEXT, `createTime` INTEGER NOT NULL)")
        // Runs after the table exists, and IF NOT EXISTS keeps a rerun from failing.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_api_metric_id` ON `t_api_metric` (`id`)")
    }
}
