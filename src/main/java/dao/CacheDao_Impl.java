/*
 * Reads and writes cached text in t_cache, keyed by cacheId and username. insertAndGetId upserts a
 * row, and update rewrites the row that has the entity's cacheId. deleteByCacheIdAndUserName and
 * findByCacheIdAndUserName match on both keys. All four run through CoroutinesRoom, so callers
 * suspend instead of blocking. Insert and update share bindEntity, so their first five
 * placeholders follow the same column order.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivinix.app.framework.db.entity.CacheEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import um.CacheDao;

/** Room implementation of CacheDao (t_cache); each call runs on Room's query executor. */
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __updateAdapterOfCacheEntity;

  /**
   * One compiled DELETE that is acquired and released on each call, so it is compiled once rather
   * than per delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCacheIdAndUserName;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a stored row that conflicts with the new one on a unique key is removed
        // first. Inserting an existing entry therefore overwrites its content and both times, and
        // the returned value is the rowid of the row just written.
        return "INSERT OR REPLACE INTO `t_cache` (`cacheId`,`content`,`username`,`createTime`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CacheEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.__updateAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The sixth placeholder is the WHERE cacheId. Because SET writes the same cacheId back,
        // update can change every column except the key, and a cacheId with no row updates
        // nothing.
        return "UPDATE OR ABORT `t_cache` SET `cacheId` = ?,`content` = ?,`username` = ?,`createTime` = ?,`updateTime` = ? WHERE `cacheId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CacheEntity entity) {
        bindEntity(statement, entity);
        statement.bindString(6, entity.getCacheId());
      }
    };
    this.__preparedStmtOfDeleteByCacheIdAndUserName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM t_cache WHERE cacheId = ? AND username = ?";
      }
    };
  }

  /**
   * Binds columns 1 to 5 in the order both statements list them. content and username may be NULL;
   * cacheId goes straight to bindString with no null branch.
   */
  private static void bindEntity(SupportSQLiteStatement statement, CacheEntity entity) {
    statement.bindString(1, entity.getCacheId());
    if (entity.getContent() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getContent());
    }
    if (entity.getUsername() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUsername());
    }
    statement.bindLong(4, entity.getCreateTime());
    statement.bindLong(5, entity.getUpdateTime());
  }

  @Override
  public Object insertAndGetId(final CacheEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The single insert runs in its own transaction, so a throw from the adapter rolls it back
        // in endTransaction.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCacheEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CacheEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCacheEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCacheIdAndUserName(final String cacheId, final String userName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction begins, and the outer finally hands the statement
        // back even if executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCacheIdAndUserName.acquire();
        _stmt.bindString(1, cacheId);
        // A row whose username is NULL never matches username = ?, so such rows are neither
        // deleted here nor found by findByCacheIdAndUserName.
        _stmt.bindString(2, userName);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCacheIdAndUserName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findByCacheIdAndUserName(final String cacheId, final String userName,
      final Continuation<? super CacheEntity> $completion) {
    // Both keys are bound on the caller's side, before the query runs on Room's executor. LIMIT 1
    // means at most one row is read even if several share both keys.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_cache WHERE cacheId = ? AND username = ? LIMIT 1", 2);
    _statement.bindString(1, cacheId);
    _statement.bindString(2, userName);
    // The signal lets Room stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheEntity>() {
      @Override
      public CacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // If moveToFirst returns false there is no matching row, and the call resumes with null.
          if (_cursor.moveToFirst()) {
            return new CacheEntity(
                _cursor.getString(_cursorIndexOfCacheId),
                _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent),
                _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername),
                _cursor.getLong(_cursorIndexOfCreateTime),
                _cursor.getLong(_cursorIndexOfUpdateTime));
          }
          return null;
        } finally {
          _cursor.close();
          // Released right after its single read, unlike the flow query in ApiMetricDao_Impl,
          // because this statement never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no Room type converters are used for t_cache, since all its columns are strings and
    // longs.
    return Collections.emptyList();
  }
}
