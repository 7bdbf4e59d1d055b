/*
 * Room DAO whose rows are added one at a time, observed as a list, and removed in batches.
 */
package um

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.brivinix.app.framework.db.entity.ApiMetricEntity
import kotlinx.coroutines.flow.Flow

/** The recorded API call metrics (t_api_metric) waiting to be reported. */
@Dao
interface ApiMetricDao {
    @Insert
    suspend fun insertAndGetId(metric: ApiMetricEntity): Long

    /**
     * Room re-emits this ordered list whenever t_api_metric changes, including after deletions.
     */
    @Query("SELECT * FROM t_api_metric ORDER BY id ASC")
    fun observeAll(): Flow<List<ApiMetricEntity>>

    @Delete
    suspend fun deleteList(metrics: List<ApiMetricEntity>)
}
