/*
 * Provides the Room schema and DAO wiring for a database at schema version 1 that holds a
 * resources table keyed by item_id and a category table keyed by category_id. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates those tables, then installs
 * it as the callback of the helper made by config.sqliteOpenHelperFactory. When the file is
 * opened, the delegate records the handle, starts invalidation tracking for resources and
 * category, and passes the open event to registered callbacks. ResourceDao and CategoryDao
 * instances are built on first use and reused afterwards. clearAllTables deletes every row in one
 * transaction, then checkpoints and compacts the file.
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

import app.data.resource.CategoryDao;
import dao.CategoryDao_Impl;
import app.data.resource.ResourceDao;
import app.data.resource.ResourceDaoImpl;

/**
 * Keep the CREATE statements and the expected column maps for resources and category in agreement;
 * validation compares the live tables against the maps, not against the SQL.
 */
public final class ResourceDatabase_Impl extends ResourceDatabase {
  /**
   * Volatile so the unsynchronized read in paintResourceDao only ever returns a DAO that was fully
   * constructed before it was published.
   */
  public volatile ResourceDao _resourceDao;

  /**
   * Stays null until getCategoryDao is first called, then holds the single CategoryDao_Impl tied
   * to this database.
   */
  public volatile CategoryDao _categoryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version Room checks against the file. The first trailing hash must
    // match the value createAllTables writes to room_master_table, because Room compares them on
    // open and refuses a schema that changed without a version bump.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // thumb_gif and finished_img are the only nullable columns. online_time, thumb_img, url
        // and belong_to are NOT NULL without defaults, so inserts must supply them. The other
        // integer columns default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`item_id` TEXT NOT NULL, `res_type` INTEGER NOT NULL DEFAULT 0, `tag` INTEGER NOT NULL DEFAULT 0, `lock_flag` INTEGER NOT NULL DEFAULT 0, `res_version` INTEGER NOT NULL DEFAULT 0, `data_source` INTEGER NOT NULL DEFAULT 0, `thumb_img` TEXT NOT NULL, `thumb_gif` TEXT, `url` TEXT NOT NULL, `finished_img` TEXT, `ori_layout` INTEGER NOT NULL DEFAULT 0, `unit_price` INTEGER NOT NULL DEFAULT 0, `online_time` INTEGER NOT NULL, `belong_to` TEXT NOT NULL, PRIMARY KEY(`item_id`))");
        // description and banner_img may be null. Unlike resources, online_time here has DEFAULT
        // 0, and every integer column defaults to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` TEXT NOT NULL, `title` TEXT NOT NULL, `belong_to` TEXT NOT NULL, `description` TEXT, `thumb_img` TEXT NOT NULL, `banner_img` TEXT, `is_sale` INTEGER NOT NULL DEFAULT 0, `resource_total` INTEGER NOT NULL DEFAULT 0, `total_price` INTEGER NOT NULL DEFAULT 0, `data_source` INTEGER NOT NULL DEFAULT 0, `online_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`category_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one identity row, even when the
        // tables are created again after a drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8113cc8772f121a8949ce6e58a5d85a5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped; its row is rewritten the next time createAllTables
        // runs.
        db.execSQL("DROP TABLE IF EXISTS `resources`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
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
        // Set first so that the tracker setup and the callbacks below both see an open database.
        mDatabase = db;
        // Lets the invalidation tracker prepare its state on this connection, so writes to
        // resources or category reach observers.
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
        // Removes full-text-search sync triggers after migrations. This schema has no FTS tables,
        // so none are restored.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout of resources as 14 columns, with capacity sized to match. item_id has
        // primary-key position 1 and all others 0. The default strings such as "0" mirror the
        // DEFAULT clauses in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(14);
        _columnsResources.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("res_type", new TableInfo.Column("res_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("lock_flag", new TableInfo.Column("lock_flag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("res_version", new TableInfo.Column("res_version", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("thumb_img", new TableInfo.Column("thumb_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("thumb_gif", new TableInfo.Column("thumb_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("finished_img", new TableInfo.Column("finished_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("ori_layout", new TableInfo.Column("ori_layout", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("unit_price", new TableInfo.Column("unit_price", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("online_time", new TableInfo.Column("online_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("belong_to", new TableInfo.Column("belong_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resources is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResources = new TableInfo("resources", _columnsResources, _foreignKeysResources, _indicesResources);
        // Reads the actual column, key and index layout of the table from the open database for
        // comparison.
        final TableInfo _existingResources = TableInfo.read(db, "resources");
        // On a mismatch, the message names the table and entity class and prints both expected and
        // found layouts. Validation stops here, so a fault in category is not reported in the same
        // pass.
        if (!_infoResources.equals(_existingResources)) {
          return new RoomOpenHelper.ValidationResult(false, "resources(com.calvofen.by.number.data.model.PaintItemResource).\n"
                  + " Expected:\n" + _infoResources + "\n"
                  + " Found:\n" + _existingResources);
        }
        // Expected layout of category as 11 columns. category_id is the only key column, and
        // description and banner_img are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("belong_to", new TableInfo.Column("belong_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("thumb_img", new TableInfo.Column("thumb_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("banner_img", new TableInfo.Column("banner_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_sale", new TableInfo.Column("is_sale", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("resource_total", new TableInfo.Column("resource_total", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("total_price", new TableInfo.Column("total_price", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("online_time", new TableInfo.Column("online_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.calvofen.by.number.data.model.CategoryResource).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Both tables matched, so no error message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8113cc8772f121a8949ce6e58a5d85a5", "1a2b793fb2aabb4ff0dea8639dccb6d0");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The RoomOpenHelper becomes the SQLite callback, so the factory's helper drives create,
    // upgrade and open through the delegate. The file name comes from config.name.
    _sqliteConfigBuilder.name(config.name)
        .callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since clearing rows and running VACUUM block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction. If either DELETE throws, endTransaction runs
      // without setTransactionSuccessful and neither table loses rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `resources`");
      _db.execSQL("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always ended, even after an exception. The cleanup steps
      // below still run on that path.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the committed deletions into the main database
      // file before VACUUM rebuilds it. The cursor is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an enclosing transaction is
      // still open, for example when this is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only resources
    // and category are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "resources","category");
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are generated for this database; upgrades depend on the migrations in the
    // configuration.
    return new ArrayList<Migration>();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration spec classes have to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // ResourceDao and CategoryDao each map to an empty list, so neither requires a registered type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _dao = new HashMap<Class<?>, List<Class<?>>>();
    _dao.put(ResourceDao.class, Collections.<Class<?>>emptyList());
    _dao.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    return _dao;
  }

  @Override
  public CategoryDao getCategoryDao() {
    // Double-checked locking. The unlocked read serves the common cached case, and the repeated
    // null test under the lock stops two racing threads from creating two DAOs.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ResourceDao paintResourceDao() {
    // Same lazy, single-instance pattern as getCategoryDao, with both methods locking on this
    // database object.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDaoImpl(this);
        }
        return _resourceDao;
      }
    }
  }
}
