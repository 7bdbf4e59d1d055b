/*
 * Stores track events in the event_track table and reads them back lowest id first. Insert and
 * batch delete each run in their own transaction on the database passed in, and the read runs one
 * bounded SELECT whose rows become an entity array. The constructor builds the insert and delete
 * adapters once, and every later call reuses them against the same database.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivinix.app.framework.db.entity.TrackEventEntity;

import java.util.Collections;
import java.util.List;

import um.TrackEventDao;

/** Room implementation of TrackEventDao (event_track); the calls block, so callers stay off the main thread. */
public final class TrackEventDao_Impl implements TrackEventDao {
  /**
   * The one database that every insert, delete and query here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackEventEntity> __insertionAdapterOfTrackEventEntity;

  private final EntityDeletionOrUpdateAdapter<TrackEventEntity> __deletionAdapterOfTrackEventEntity;

  public TrackEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEventEntity = new EntityInsertionAdapter<TrackEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next AUTOINCREMENT id. Any
        // other id is stored as given, and an id that already exists aborts the statement.
        return "INSERT OR ABORT INTO `event_track` (`id`,`data`,`createTime`,`instant`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TrackEventEntity entity) {
        // Binding positions follow the column order in the query: 1 id, 2 data, 3 createTime, 4
        // instant.
        statement.bindLong(1, entity.getId());
        // data is a nullable TEXT column and bindString does not take null, so a null value is
        // bound as SQL NULL.
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getInstant());
      }
    };
    this.__deletionAdapterOfTrackEventEntity = new EntityDeletionOrUpdateAdapter<TrackEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on id alone, so the other fields of a passed entity play no part in
        // what gets deleted.
        return "DELETE FROM `event_track` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TrackEventEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insertAndGetId(final TrackEventEntity event) {
    // Room rejects this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, which for an entity with id 0 is the id SQLite assigned.
      final long _result = __insertionAdapterOfTrackEventEntity.insertAndReturnId(event);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<TrackEventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own DELETE, all inside this one transaction, so a throw part way
      // leaves every row in place. Ids that match no row delete nothing.
      __deletionAdapterOfTrackEventEntity.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TrackEventEntity[] getLimited(final int limit) {
    // Ascending id with LIMIT returns the oldest inserted rows first. For example, limit 50 on 120
    // rows gives the 50 lowest ids, and a limit of 0 gives an empty array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event_track ORDER BY id ASC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order, and a missing column throws
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "instant");
      // The array is sized from the row count and filled in cursor order, so no rows yields an
      // empty array rather than null.
      final TrackEventEntity[] _result = new TrackEventEntity[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        _result[_index++] = new TrackEventEntity(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
            _cursor.getLong(_cursorIndexOfCreateTime),
            _cursor.getInt(_cursorIndexOfInstant));
      }
      return _result;
    } finally {
      // Closes the cursor and hands the query back to its pool even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a long, int or String, so no type converters are needed.
    return Collections.emptyList();
  }
}
