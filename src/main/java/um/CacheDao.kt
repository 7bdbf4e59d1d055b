/*
 * Room DAO for cached answers, keyed by cache id together with user name: each row can be found,
 * deleted, inserted or updated.
 */
package um

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brivinix.app.framework.db.entity.CacheEntity

/** The cached API answers (t_cache), one row per cache id and user. */
@Dao
interface CacheDao {
    @Query("SELECT * FROM t_cache WHERE cacheId = :cacheId AND username = :userName LIMIT 1")
    suspend fun findByCacheIdAndUserName(cacheId: String, userName: String): CacheEntity?

    @Query("DELETE FROM t_cache WHERE cacheId = :cacheId AND username = :userName")
    suspend fun deleteByCacheIdAndUserName(cacheId: String, userName: String)

    /**
     * With REPLACE, an insert that conflicts with an existing key replaces that row instead of
     * failing; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndGetId(entity: CacheEntity): Long

    @Update
    suspend fun update(entity: CacheEntity)
}
