package um

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.brivinix.app.framework.db.entity.TrackEventEntity

/** The track events waiting to be sent (event_track), oldest first. */
@Dao
interface TrackEventDao {
    @Insert
    fun insertAndGetId(event: TrackEventEntity): Long

    @Query("SELECT * FROM event_track ORDER BY id ASC LIMIT :limit")
    fun getLimited(limit: Int): Array<TrackEventEntity>

    @Delete
    fun deleteList(events: List<TrackEventEntity>)
}
