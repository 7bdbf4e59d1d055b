/*
 * Room database implementation for three tables: a text-keyed cache, an event-track log and API
 * metric records. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates those tables and runs the registered callbacks. The SQLite helper factory from the
 * configuration wraps it. createInvalidationTracker watches the same three tables, so observers
 * hear about changes. The three DAOs are created lazily and shared through double-checked getters.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.brivinix.app.framework.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import dbmigration.FirstMigration;
import dbmigration.SecondMigration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import um.ApiMetricDao;
import dao.ApiMetricDao_Impl;
import um.CacheDao;
import dao.CacheDao_Impl;
import um.TrackEventDao;
import dao.TrackEventDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily created DAO fields. They are volatile so that the unlocked fast-path read in each
   * getter sees a fully built instance.
   */
  public volatile CacheDao cacheDao;

  public volatile TrackEventDao trackEventDao;

  public volatile ApiMetricDao apiMetricDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Delegate(3) sets the schema version. The two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares with the value stored in
    // room_master_table when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // cacheId is a NOT NULL text primary key, so a second insert with the same cacheId
        // conflicts. content and username may be null, but both timestamps must be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_cache` (`cacheId` TEXT NOT NULL, `content` TEXT, `username` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`cacheId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_cache_cacheId` ON `t_cache` (`cacheId`)");
        // AUTOINCREMENT makes SQLite hand out ids that keep rising and are not reused after rows
        // are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `createTime` INTEGER NOT NULL, `instant` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_api_metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `statusCode` INTEGER, `traceId` TEXT, `code` INTEGER, `extra` TEXT, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_api_metric_id` ON `t_api_metric` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single identity row instead of failing if it already
        // exists. The hash here must equal the first hash passed to RoomOpenHelper, or a later
        // open reports a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17a667577981fcc1beeee825cdaaf463')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration. The tables are dropped first, and each callback's
        // onDestructiveMigration is then told about the now-empty database.
        db.execSQL("DROP TABLE IF EXISTS `t_cache`");
        db.execSQL("DROP TABLE IF EXISTS `event_track`");
        db.execSQL("DROP TABLE IF EXISTS `t_api_metric`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database and the invalidation tracker are set up before the user callbacks run, so a
        // callback's queries and observers already work.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any FTS content-sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is built as an expected TableInfo and compared with TableInfo.read of the
        // live table. The Column arguments are name, type, not-null and primary-key position (1
        // for the key column, 0 otherwise), followed by the default. For example, a file whose
        // t_cache lacks updateTime fails at the first check, with a message naming CacheEntity and
        // showing the expected and found layouts. The tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(5);
        _columnsCache.put("cacheId", new TableInfo.Column("cacheId", "TEXT", true, 1, null, 1));
        _columnsCache.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsCache.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsCache.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCache.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(1);
        _indicesCache.add(new TableInfo.Index("index_t_cache_cacheId", false, Arrays.asList("cacheId"), Arrays.asList("ASC")));
        final TableInfo _infoCache = new TableInfo("t_cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.read(db, "t_cache");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "t_cache(com.brivinix.app.framework.db.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        // event_track has no indices, so its expected index set is empty, and any extra index in
        // the file makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsEventTrack = new HashMap<String, TableInfo.Column>(4);
        _columnsEventTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventTrack.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsEventTrack.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsEventTrack.put("instant", new TableInfo.Column("instant", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTrack = new TableInfo("event_track", _columnsEventTrack, _foreignKeysEventTrack, _indicesEventTrack);
        final TableInfo _existingEventTrack = TableInfo.read(db, "event_track");
        if (!_infoEventTrack.equals(_existingEventTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "event_track(com.brivinix.app.framework.db.entity.TrackEventEntity).\n"
                  + " Expected:\n" + _infoEventTrack + "\n"
                  + " Found:\n" + _existingEventTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsTApiMetric = new HashMap<String, TableInfo.Column>(7);
        _columnsTApiMetric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTApiMetric.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTApiMetric.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, 1));
        _columnsTApiMetric.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0, null, 1));
        _columnsTApiMetric.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, 1));
        _columnsTApiMetric.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        _columnsTApiMetric.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTApiMetric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTApiMetric = new HashSet<TableInfo.Index>(1);
        _indicesTApiMetric.add(new TableInfo.Index("index_t_api_metric_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTApiMetric = new TableInfo("t_api_metric", _columnsTApiMetric, _foreignKeysTApiMetric, _indicesTApiMetric);
        final TableInfo _existingTApiMetric = TableInfo.read(db, "t_api_metric");
        if (!_infoTApiMetric.equals(_existingTApiMetric)) {
          return new RoomOpenHelper.ValidationResult(false, "t_api_metric(com.brivinix.app.framework.db.entity.ApiMetricEntity).\n"
                  + " Expected:\n" + _infoTApiMetric + "\n"
                  + " Found:\n" + _existingTApiMetric);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17a667577981fcc1beeee825cdaaf463", "e12272b9fe72945b1534586ca9b09f41");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper and takes the database name and the
    // RoomOpenHelper callback from this configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker observes
    // only the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_cache","event_track","t_api_metric");
  }

  @Override
  public void clearAllTables() {
    // Room throws if this runs on the main thread, unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If one throws, setTransactionSuccessful is
      // skipped, and endTransaction rolls the others back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_cache`");
      _db.execSQL("DELETE FROM `event_track`");
      _db.execSQL("DELETE FROM `t_api_metric`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a failed delete. The checkpoint moves WAL
      // content into the main file, and VACUUM is skipped while an enclosing transaction is still
      // open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation requires, so Room can
    // check them against the converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackEventDao.class, TrackEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiMetricDao.class, ApiMetricDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room indexes migrations by their start and end versions, not by list position, when it plans
    // the path to version 3.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new FirstMigration());
    _autoMigrations.add(new SecondMigration());
    return _autoMigrations;
  }

  @Override
  public CacheDao cacheDao() {
    // The fast path reads the volatile field without locking. Creation locks on this, a lock
    // shared by all three DAO getters, and re-checks the field, so each DAO is built at most once.
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new CacheDao_Impl(this);
        }
        return cacheDao;
      }
    }
  }

  @Override
  public TrackEventDao trackEventDao() {
    // Same double-checked creation as cacheDao. Every caller receives the single shared
    // TrackEventDao_Impl.
    if (trackEventDao != null) {
      return trackEventDao;
    } else {
      synchronized(this) {
        if(trackEventDao == null) {
          trackEventDao = new TrackEventDao_Impl(this);
        }
        return trackEventDao;
      }
    }
  }

  @Override
  public ApiMetricDao apiMetricDao() {
    // Same double-checked creation as the other getters. It locks on the database instance, so it
    // can briefly wait on another DAO's first creation.
    if (apiMetricDao != null) {
      return apiMetricDao;
    } else {
      synchronized(this) {
        if(apiMetricDao == null) {
          apiMetricDao = new ApiMetricDao_Impl(this);
        }
        return apiMetricDao;
      }
    }
  }
}
