/*
 * Keeps API metric rows in the t_api_metric table. insertAndGetId adds one row and returns its id.
 * observeAll streams the whole table in ascending id order and emits again whenever the table
 * changes. deleteList removes rows by their ids. Both writes run inside a Room transaction through
 * CoroutinesRoom. The extra map crosses to and from a JSON text column through the single
 * MoshiConverter this instance holds.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivinix.app.framework.db.entity.ApiMetricEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import moshi.converter.MoshiConverter;
import um.ApiMetricDao;

/** Room implementation of ApiMetricDao (t_api_metric); extra is stored as JSON through MoshiConverter. */
public final class ApiMetricDao_Impl implements ApiMetricDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApiMetricEntity> __insertionAdapterOfApiMetricEntity;

  /**
   * One converter instance serves both the insert binding (mapToJson) and the read in observeAll
   * (jsonToMap).
   */
  private final MoshiConverter __moshiConverter = new MoshiConverter();

  private final EntityDeletionOrUpdateAdapter<ApiMetricEntity> __deletionAdapterOfApiMetricEntity;

  public ApiMetricDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiMetricEntity = new EntityInsertionAdapter<ApiMetricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. An entity
        // built with id 0 is stored under a new id, which insertAndReturnId hands back. A nonzero
        // id is kept as given, and if a row with that id already exists, OR ABORT makes the insert
        // fail.
        return "INSERT OR ABORT INTO `t_api_metric` (`id`,`url`,`statusCode`,`traceId`,`code`,`extra`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ApiMetricEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        // statusCode and code are boxed integers, so a null is bound as NULL explicitly rather
        // than reaching bindLong.
        if (entity.getStatusCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getStatusCode());
        }
        if (entity.getTraceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTraceId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCode());
        }
        // extra is stored as JSON text. When the converter returns null the column is NULL, and
        // observeAll later passes that NULL back to jsonToMap.
        final String _extra = __moshiConverter.mapToJson(entity.getExtra());
        if (_extra == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _extra);
        }
        statement.bindLong(7, entity.getCreateTime());
      }
    };
    this.__deletionAdapterOfApiMetricEntity = new EntityDeletionOrUpdateAdapter<ApiMetricEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes match on id alone; the entity's other fields play no part.
        return "DELETE FROM `t_api_metric` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ApiMetricEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertAndGetId(final ApiMetricEntity metric, final Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor. The explicit begin and end wrap the
    // single insert so it commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfApiMetricEntity.insertAndReturnId(metric);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Reaching endTransaction without setTransactionSuccessful rolls back, which is what
          // happens when insertAndReturnId throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteList(final List<ApiMetricEntity> metrics, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each metric is deleted by its own id, and all of them commit together or none do. An
          // id with no matching row simply deletes nothing.
          __deletionAdapterOfApiMetricEntity.handleMultiple(metrics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ApiMetricEntity>> observeAll() {
    // The query is acquired once and reused for every re-run of the flow. That is why it is
    // released only in finalize and not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_api_metric ORDER BY id ASC", 0);
    // The flow re-runs the query whenever t_api_metric is invalidated, for example after
    // insertAndGetId or deleteList, and emits the full list again each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"t_api_metric"}, new Callable<List<ApiMetricEntity>>() {
      @Override
      @NonNull
      public List<ApiMetricEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<ApiMetricEntity> _result = new ArrayList<ApiMetricEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Map<String, Object> _extra = __moshiConverter.jsonToMap(
                _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
            // id and createTime are read without null checks, matching their non-null bindings on
            // insert.
            _result.add(new ApiMetricEntity(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfStatusCode) ? null : _cursor.getInt(_cursorIndexOfStatusCode),
                _cursor.isNull(_cursorIndexOfTraceId) ? null : _cursor.getString(_cursorIndexOfTraceId),
                _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getInt(_cursorIndexOfCode),
                _extra,
                _cursor.getLong(_cursorIndexOfCreateTime)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because this class builds its MoshiConverter itself.
    return Collections.emptyList();
  }
}
