/*
 * Provides the Room schema and DAO wiring for a database with a paint_record table and a
 * category_record table, at schema version 2. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and validates those two tables and writes the schema identity hash into
 * room_master_table. That helper becomes the callback of the SQLite open helper made by the
 * configured factory. On open, the delegate stores the handle in mDatabase and starts the
 * invalidation tracker, which watches the two table names listed in createInvalidationTracker.
 * DAOs are built on first request and cached, so all callers share one instance of each.
 */
package com.calvofen.by.number.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.resource.CategoryRecordDao;
import dao.CategoryRecordDao_Impl;
import app.data.resource.PaintRecordDao;
import app.data.resource.PaintRecordDaoImpl;

/**
 * The SQL in createAllTables and the column maps in onValidateSchema describe the same two tables
 * and must be edited together, because validation compares the live tables against those maps.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unsynchronized first read in paintRecordDao only ever sees a fully built
   * DAO published by another thread.
   */
  public volatile PaintRecordDao _paintRecordDao;

  /**
   * Null until getCategoryRecordDao first runs, then holds the single CategoryRecordDao_Impl for
   * this database.
   */
  public volatile CategoryRecordDao _categoryRecordDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is given schema version 2. The first hash passed at the end of this call must
    // equal the value createAllTables stores in room_master_table, because Room compares the
    // stored value on open to detect a schema that changed without a version bump.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The defaults here are mirrored as default strings in onValidateSchema, for example
        // DEFAULT 0 as "0" and DEFAULT '' as "''", so change both together. effect_frame_id and
        // effect_sticker_id are the only nullable columns in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paint_record` (`item_id` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL DEFAULT 0, `total_count` INTEGER NOT NULL, `finished_count` INTEGER NOT NULL, `finished_color_records` TEXT NOT NULL, `duration` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL DEFAULT 0, `is_shared` INTEGER NOT NULL DEFAULT 0, `is_report_finished` INTEGER NOT NULL DEFAULT 0, `is_removed_water_mask` INTEGER NOT NULL DEFAULT 0, `use_tip_times` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `is_obtain_today_reward` INTEGER NOT NULL DEFAULT 0, `effect_frame_id` TEXT DEFAULT '', `effect_sticker_id` TEXT DEFAULT '', PRIMARY KEY(`item_id`))");
        // sale_price is NOT NULL with no default, so every insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_record` (`category_id` TEXT NOT NULL, `sale_price` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, and INSERT OR REPLACE keeps a single row even if the tables are
        // created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d3f066401715b112ef7dbec38adcebd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays, and createAllTables
        // overwrites its row when the tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `paint_record`");
        db.execSQL("DROP TABLE IF EXISTS `category_record`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is assigned before the tracker is set up and before any callback runs, so
        // code reached from those callbacks already sees the open database.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection so that later writes to
        // paint_record or category_record can notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers left after migrations. No FTS tables are
        // declared here, so nothing needs to be recreated.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position and default text.
        // Position 1 appears only on item_id, making it the sole key, and 0 marks every other
        // column. The whole map is compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsPaintRecord = new HashMap<String, TableInfo.Column>(17);
        _columnsPaintRecord.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_unlocked", new TableInfo.Column("is_unlocked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("total_count", new TableInfo.Column("total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("finished_count", new TableInfo.Column("finished_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("finished_color_records", new TableInfo.Column("finished_color_records", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_shared", new TableInfo.Column("is_shared", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_report_finished", new TableInfo.Column("is_report_finished", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_removed_water_mask", new TableInfo.Column("is_removed_water_mask", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("use_tip_times", new TableInfo.Column("use_tip_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("is_obtain_today_reward", new TableInfo.Column("is_obtain_today_reward", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("effect_frame_id", new TableInfo.Column("effect_frame_id", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintRecord.put("effect_sticker_id", new TableInfo.Column("effect_sticker_id", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: paint_record is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaintRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaintRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaintRecord = new TableInfo("paint_record", _columnsPaintRecord, _foreignKeysPaintRecord, _indicesPaintRecord);
        final TableInfo _existingPaintRecord = TableInfo.read(db, "paint_record");
        // On a mismatch, the message names the table and its entity class and prints both layouts.
        // The category_record check is then skipped, so only the first failing table is reported.
        if (!_infoPaintRecord.equals(_existingPaintRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "paint_record(com.calvofen.by.number.data.model.PaintRecord).\n"
                  + " Expected:\n" + _infoPaintRecord + "\n"
                  + " Found:\n" + _existingPaintRecord);
        }
        // Same check for category_record: two required columns, with category_id as the only
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsCategoryRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryRecord.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryRecord.put("sale_price", new TableInfo.Column("sale_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryRecord = new TableInfo("category_record", _columnsCategoryRecord, _foreignKeysCategoryRecord, _indicesCategoryRecord);
        final TableInfo _existingCategoryRecord = TableInfo.read(db, "category_record");
        if (!_infoCategoryRecord.equals(_existingCategoryRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "category_record(com.calvofen.by.number.data.model.CategoryRecord).\n"
                  + " Expected:\n" + _infoCategoryRecord + "\n"
                  + " Found:\n" + _existingCategoryRecord);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d3f066401715b112ef7dbec38adcebd", "962a8fb2468b34d9f55363122cede023");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // Routes the factory helper's create, upgrade and open events into the delegate above. The
    // file name comes from config.name.
    _sqliteConfigBuilder.name(config.name)
        .callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and the VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `paint_record`");
      _db.execSQL("DELETE FROM `category_record`");
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when a DELETE throws. The checkpoint and
      // VACUUM below still run in that case.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before it is
      // compacted. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while one is still open, for
      // example when this method runs inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty and only the two named tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "paint_record","category_record");
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so upgrading from an older version depends on the migrations in
    // the database configuration.
    return new ArrayList<Migration>();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs need no type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _dao = new HashMap<Class<?>, List<Class<?>>>();
    _dao.put(PaintRecordDao.class, Collections.<Class<?>>emptyList());
    _dao.put(CategoryRecordDao.class, Collections.<Class<?>>emptyList());
    return _dao;
  }

  @Override
  public CategoryRecordDao getCategoryRecordDao() {
    // Double-checked locking. The fast path returns the cached DAO without a lock. The second null
    // test inside the lock stops two threads that both saw null from building two instances.
    if (_categoryRecordDao != null) {
      return _categoryRecordDao;
    } else {
      synchronized(this) {
        if(_categoryRecordDao == null) {
          _categoryRecordDao = new CategoryRecordDao_Impl(this);
        }
        return _categoryRecordDao;
      }
    }
  }

  @Override
  public PaintRecordDao paintRecordDao() {
    // Same lazy single-instance pattern as getCategoryRecordDao, locking on this database object.
    if (_paintRecordDao != null) {
      return _paintRecordDao;
    } else {
      synchronized(this) {
        if(_paintRecordDao == null) {
          _paintRecordDao = new PaintRecordDaoImpl(this);
        }
        return _paintRecordDao;
      }
    }
  }
}
