/*
 * Stores and reads painting progress rows in the paint_record table through Room. Writes go
 * through insertAdapter, which binds a PaintRecord's fields to 17 positional parameters of an
 * INSERT OR REPLACE; update runs that insert inside an explicit transaction. The three reads
 * (findByItemId, getMaxProgress, getAll) follow one pattern: acquire a pooled RoomSQLiteQuery, run
 * it through CoroutinesRoom.execute as a suspend call, look up column indexes by name, build
 * PaintRecord objects, then close the cursor and release the query in a finally block. The
 * color-record map crosses the database boundary through the shared ColorRecordsConverter, which
 * serialises it on write and parses it on read.
 */
package app.data.resource;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvofen.by.number.data.model.PaintRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.data.converter.ColorRecordsConverter;
import app.model.PaintColorRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PaintRecordDao directly against Room's runtime classes. Its only state is the three
 * final fields set in the constructor, and every method reads them without changing them.
 */
@SuppressWarnings("unchecked")
public final class PaintRecordDaoImpl implements PaintRecordDao {

    /**
     * Shared by every query and the insert. Reads and writes run against this instance, which also
     * supplies the transaction calls used in update.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by update. Its bind fills parameters 1 to 17 in the
     * order of the column list in createQuery, so adding, removing or reordering a column means
     * changing both places and the PaintRecord constructor calls in the readers.
     */
    public final EntityInsertionAdapter<PaintRecord> insertAdapter;

    /**
     * One converter serves both directions. The writer calls its gson field directly, and the
     * readers call toColorRecords. A stored value reads back correctly only if toColorRecords
     * accepts what that Gson instance produces, including the empty string written for an empty
     * map.
     */
    public final ColorRecordsConverter converter = new ColorRecordsConverter();

    /**
     * Only wires the adapters to db. No SQL runs here, and nothing is bound until update calls
     * insert.
     */
    public PaintRecordDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<PaintRecord>(db) {
            @Override
            public void bind(
                    @NonNull SupportSQLiteStatement statement,
                    @Nullable PaintRecord value) {
                // Parameter 1 is item_id. A null id gets bindNull because the Android binding API
                // rejects a null passed to bindString.
                if (value.getItemId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getItemId());
                }
                // Booleans are stored as integers 1 or 0. The readers turn any nonzero value back
                // into true, so a value other than 1 would still read as true.
                final int is_unlocked = value.isUnlocked() ? 1 : 0;
                statement.bindLong(2, is_unlocked);
                // The int counts are widened to long by bindLong, so values round-trip unchanged;
                // the readers use getInt for these columns.
                statement.bindLong(3, value.getTotalCount());
                statement.bindLong(4, value.getFinishedCount());
                // A missing or empty map is stored as an empty string instead of JSON
                final Map<Integer, PaintColorRecord> finishedColorRecords = value.getFinishedColorRecords();
                final String _tmp;
                if (finishedColorRecords == null || finishedColorRecords.isEmpty()) {
                    _tmp = "";
                } else {
                    // Gson writes map keys as JSON object names, so an Integer key such as 3
                    // appears as the string "3". Parsing it back into Integer keys is left to
                    // toColorRecords.
                    _tmp = converter.gson.toJson(finishedColorRecords);
                }
                // The value bound here is the JSON text or the empty string, so this insert never
                // stores NULL in finished_color_records.
                statement.bindString(5, _tmp);
                // Duration is bound as a long and read back with getLong, so it keeps its full
                // range.
                statement.bindLong(6, value.getDuration());
                final int finished = value.getFinished() ? 1 : 0;
                statement.bindLong(7, finished);
                final int is_collect = value.isCollect() ? 1 : 0;
                statement.bindLong(8, is_collect);
                final int is_shared = value.isShared() ? 1 : 0;
                statement.bindLong(9, is_shared);
                final int is_report_finished = value.isReportFinished() ? 1 : 0;
                statement.bindLong(10, is_report_finished);
                final int is_removed_water_mask = value.isRemovedWaterMask() ? 1 : 0;
                statement.bindLong(11, is_removed_water_mask);
                // The tip count is an int, and the two time values are longs. getAll sorts by
                // last_update_time, so the value bound at position 14 decides where a record
                // appears in that list.
                statement.bindLong(12, value.getUseTipTimes());
                statement.bindLong(13, value.getStartTime());
                statement.bindLong(14, value.getLastUpdateTime());
                final int _tmp_1 = value.isObtainTodayReward() ? 1 : 0;
                statement.bindLong(15, _tmp_1);
                // The frame and sticker ids follow the same null rule as item_id: NULL when
                // absent, text otherwise.
                if (value.getEffectFrameId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getEffectFrameId());
                }
                if (value.getEffectStickerId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getEffectStickerId());
                }
            }

            // The column order in this statement is the contract that bind relies on. Position n
            // in bind fills the nth listed column.
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, SQLite deletes an existing row that conflicts on a unique or
                // primary key and inserts the new one. A repeat update for the same key therefore
                // overwrites the whole row rather than failing.
                return "INSERT OR REPLACE INTO `paint_record` (`item_id`,`is_unlocked`,`total_count`,`finished_count`,`finished_color_records`,`duration`,`finished`,`is_collect`,`is_shared`,`is_report_finished`,`is_removed_water_mask`,`use_tip_times`,`start_time`,`last_update_time`,`is_obtain_today_reward`,`effect_frame_id`,`effect_sticker_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter is created but never kept
        new EntityDeletionOrUpdateAdapter<PaintRecord>(db) {
            // Removes rows by item_id alone. None of the other columns take part in matching.
            @Override
            @NonNull
            public String createQuery() {
                // The single placeholder is filled by bind below with the entity's item_id.
                return "DELETE FROM `paint_record` WHERE `item_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                final PaintRecord entity) {
                // A null id is bound as NULL. In SQL, item_id = NULL is never true, so that case
                // deletes no row.
                if (entity.getItemId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getItemId());
                }
            }
        };
    }

    /**
     * Suspends until the write finishes. The true flag tells CoroutinesRoom.execute to run the
     * block on Room's transaction path. Callers get Unit on success, and an exception from the
     * insert propagates through the continuation.
     */
    @Override
    public Object update(final PaintRecord record,
                               Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The order matters. setTransactionSuccessful must come after the insert has
                // returned and before endTransaction. If insert throws, that call is skipped and
                // endTransaction rolls the write back.
                database.beginTransaction();
                try {
                    insertAdapter.insert(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is closed even when the
                    // insert throws.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one record by its id. The result is null when no row matches. If several rows
     * match, the first row the cursor returns is used.
     */
    @Override
    public Object findByItemId(final String itemId, Continuation<?
            super PaintRecord> $completion) {
        final String _sql = "SELECT * FROM paint_record WHERE item_id = ?";
        // The second argument is the number of placeholders, here 1. The pooled query must be
        // released after use, which happens in the finally block of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null itemId binds NULL. Because item_id = NULL matches nothing, the lookup then
        // returns null instead of throwing.
        if (itemId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemId);
        }
        // The false flag runs the query outside a transaction. The signal is passed to
        // CoroutinesRoom.execute together with the callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal, new Callable<PaintRecord>() {
                    @Override
                    @Nullable
                    public PaintRecord call() throws Exception {
                        // maybeCopy is false, so the cursor is read directly, and the cancellation
                        // argument passed here is null.
                        final Cursor _cursor = DBUtil.query(database, _statement,
                                false, null);
                        try {
                            // Indexes are looked up by column name once, before any row is read.
                            // getColumnIndexOrThrow throws IllegalArgumentException if a name is
                            // missing, so a renamed column fails here rather than yielding wrong
                            // fields.
                            final int _cursorIndexOfItemId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                            final int _cursorIndexOfIsUnlocked =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                            final int _cursorIndexOfTotalCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
                            final int _cursorIndexOfFinishedCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_count");
                            final int _cursorIndexOfFinishedColorRecords =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_color_records");
                            final int _cursorIndexOfDuration =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                            final int _cursorIndexOfFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
                            final int _cursorIndexOfIsCollect =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
                            final int _cursorIndexOfIsShared =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_shared");
                            final int _cursorIndexOfIsReportFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_report_finished");
                            final int _cursorIndexOfIsRemovedWaterMask =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed_water_mask");
                            final int _cursorIndexOfUseTipTimes =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "use_tip_times");
                            final int _cursorIndexOfStartTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                            final int _cursorIndexOfLastUpdateTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                            final int _cursorIndexOfIsObtainTodayReward =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_obtain_today_reward");
                            final int _cursorIndexOfEffectFrameId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_frame_id");
                            final int _cursorIndexOfEffectStickerId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sticker_id");
                            final PaintRecord _result;
                            // moveToFirst returns false on an empty result, which leads to the
                            // null result below.
                            if (_cursor.moveToFirst()) {
                                final String _tmpItemId;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpItemId = null;
                                } else {
                                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                                }
                                final boolean _tmpIsUnlocked;
                                final int _tmp;
                                // Any nonzero value reads as true. For example, 1 becomes true and
                                // 0 becomes false.
                                _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked);
                                _tmpIsUnlocked = _tmp != 0;
                                final int _tmpTotalCount;
                                _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
                                final int _tmpFinishedCount;
                                _tmpFinishedCount = _cursor.getInt(_cursorIndexOfFinishedCount);
                                final String _tmpFinishedColorRecords;
                                // The NULL check comes before getString, so a NULL column is
                                // passed on as a Java null rather than read as text.
                                if (_cursor.isNull(_cursorIndexOfFinishedColorRecords)) {
                                    _tmpFinishedColorRecords = null;
                                } else {
                                    _tmpFinishedColorRecords = _cursor.getString(_cursorIndexOfFinishedColorRecords);
                                }
                                // The converter receives the column exactly as stored: JSON text,
                                // the empty string written for an empty or null map, or null. The
                                // resulting map for the latter two cases depends entirely on
                                // toColorRecords.
                                final HashMap<Integer, PaintColorRecord> _tmpFinishedColorRecords_1 =
                                        converter.toColorRecords(_tmpFinishedColorRecords);
                                final long _tmpDuration;
                                // Time and duration columns use getLong to match the bindLong
                                // writes, while the tip count uses getInt.
                                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                                final boolean _tmpFinished;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
                                _tmpFinished = _tmp_1 != 0;
                                final boolean _tmpIsCollect;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                                _tmpIsCollect = _tmp_2 != 0;
                                final boolean _tmpIsShared;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsShared);
                                _tmpIsShared = _tmp_3 != 0;
                                final boolean _tmpIsReportFinished;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReportFinished);
                                _tmpIsReportFinished = _tmp_4 != 0;
                                final boolean _tmpIsRemovedWaterMask;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRemovedWaterMask);
                                _tmpIsRemovedWaterMask = _tmp_5 != 0;
                                final int _tmpUseTipTimes;
                                _tmpUseTipTimes = _cursor.getInt(_cursorIndexOfUseTipTimes);
                                final long _tmpStartTime;
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                                final long _tmpLastUpdateTime;
                                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                                final boolean _tmpIsObtainTodayReward;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsObtainTodayReward);
                                _tmpIsObtainTodayReward = _tmp_6 != 0;
                                final String _tmpEffectFrameId;
                                if (_cursor.isNull(_cursorIndexOfEffectFrameId)) {
                                    _tmpEffectFrameId = null;
                                } else {
                                    _tmpEffectFrameId = _cursor.getString(_cursorIndexOfEffectFrameId);
                                }
                                final String _tmpEffectStickerId;
                                if (_cursor.isNull(_cursorIndexOfEffectStickerId)) {
                                    _tmpEffectStickerId = null;
                                } else {
                                    _tmpEffectStickerId = _cursor.getString(_cursorIndexOfEffectStickerId);
                                }
                                // The arguments follow the column order of the insert, so a record
                                // written by update comes back field for field. The map is the
                                // exception: it is whatever the converter rebuilds.
                                _result = new PaintRecord(_tmpItemId,
                                        _tmpIsUnlocked,
                                        _tmpTotalCount,
                                        _tmpFinishedCount,
                                        _tmpFinishedColorRecords_1,
                                        _tmpDuration,
                                        _tmpFinished,
                                        _tmpIsCollect,
                                        _tmpIsShared,
                                        _tmpIsReportFinished,
                                        _tmpIsRemovedWaterMask,
                                        _tmpUseTipTimes,
                                        _tmpStartTime,
                                        _tmpLastUpdateTime,
                                        _tmpIsObtainTodayReward,
                                        _tmpEffectFrameId,
                                        _tmpEffectStickerId);
                            } else {
                                // Reached when no row has the requested id, including the null-id
                                // case.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The cursor is closed before the query is released. After release the
                            // RoomSQLiteQuery goes back to Room's pool and must not be touched
                            // again.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Picks the unfinished record with the most progress. For example, given rows A (finished 0,
     * finished_count 5), B (0, 12), C (1, 40) and D (0, 0), C is excluded as finished and D as
     * having no progress, so B is returned. With no match the result is null. For equal
     * finished_count values, the SQL sets no tie-break.
     */
    @Override
    public Object getMaxProgress(Continuation<?
            super PaintRecord> $completion) {
        final String _sql =
                "SELECT * FROM paint_record WHERE finished=0 AND finished_count>0 ORDER BY " +
                        "finished_count DESC LIMIT 1";
        // There are no placeholders, so the query is acquired with an argument count of 0 and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // As in findByItemId, the read runs outside a transaction, and the signal goes only to
        // CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal, new Callable<PaintRecord>() {
                    @Override
                    @Nullable
                    public PaintRecord call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement,
                                false, null);
                        try {
                            // The same name-based index lookup as in findByItemId, so a missing
                            // column throws here as well.
                            final int _cursorIndexOfItemId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                            final int _cursorIndexOfIsUnlocked =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                            final int _cursorIndexOfTotalCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
                            final int _cursorIndexOfFinishedCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_count");
                            final int _cursorIndexOfFinishedColorRecords =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_color_records");
                            final int _cursorIndexOfDuration =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                            final int _cursorIndexOfFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
                            final int _cursorIndexOfIsCollect =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
                            final int _cursorIndexOfIsShared =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_shared");
                            final int _cursorIndexOfIsReportFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_report_finished");
                            final int _cursorIndexOfIsRemovedWaterMask =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed_water_mask");
                            final int _cursorIndexOfUseTipTimes =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "use_tip_times");
                            final int _cursorIndexOfStartTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                            final int _cursorIndexOfLastUpdateTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                            final int _cursorIndexOfIsObtainTodayReward =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_obtain_today_reward");
                            final int _cursorIndexOfEffectFrameId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_frame_id");
                            final int _cursorIndexOfEffectStickerId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sticker_id");
                            final PaintRecord _result;
                            // LIMIT 1 allows at most one row, so moving to the first row is
                            // enough. An empty result leads to null.
                            if (_cursor.moveToFirst()) {
                                final String _tmpItemId;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpItemId = null;
                                } else {
                                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                                }
                                final boolean _tmpIsUnlocked;
                                final int _tmp;
                                // The boolean columns decode as in findByItemId: zero is false and
                                // anything else is true.
                                _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked);
                                _tmpIsUnlocked = _tmp != 0;
                                final int _tmpTotalCount;
                                _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
                                final int _tmpFinishedCount;
                                _tmpFinishedCount = _cursor.getInt(_cursorIndexOfFinishedCount);
                                final String _tmpFinishedColorRecords;
                                if (_cursor.isNull(_cursorIndexOfFinishedColorRecords)) {
                                    _tmpFinishedColorRecords = null;
                                } else {
                                    _tmpFinishedColorRecords = _cursor.getString(_cursorIndexOfFinishedColorRecords);
                                }
                                // Same conversion as in findByItemId. A stored "" and a NULL are
                                // both handed to the converter as they are.
                                final HashMap<Integer, PaintColorRecord> _tmpFinishedColorRecords_1 =
                                        converter.toColorRecords(_tmpFinishedColorRecords);
                                final long _tmpDuration;
                                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                                final boolean _tmpFinished;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
                                _tmpFinished = _tmp_1 != 0;
                                final boolean _tmpIsCollect;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                                _tmpIsCollect = _tmp_2 != 0;
                                final boolean _tmpIsShared;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsShared);
                                _tmpIsShared = _tmp_3 != 0;
                                final boolean _tmpIsReportFinished;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReportFinished);
                                _tmpIsReportFinished = _tmp_4 != 0;
                                final boolean _tmpIsRemovedWaterMask;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRemovedWaterMask);
                                _tmpIsRemovedWaterMask = _tmp_5 != 0;
                                final int _tmpUseTipTimes;
                                _tmpUseTipTimes = _cursor.getInt(_cursorIndexOfUseTipTimes);
                                final long _tmpStartTime;
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                                final long _tmpLastUpdateTime;
                                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                                final boolean _tmpIsObtainTodayReward;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsObtainTodayReward);
                                _tmpIsObtainTodayReward = _tmp_6 != 0;
                                final String _tmpEffectFrameId;
                                if (_cursor.isNull(_cursorIndexOfEffectFrameId)) {
                                    _tmpEffectFrameId = null;
                                } else {
                                    _tmpEffectFrameId = _cursor.getString(_cursorIndexOfEffectFrameId);
                                }
                                final String _tmpEffectStickerId;
                                if (_cursor.isNull(_cursorIndexOfEffectStickerId)) {
                                    _tmpEffectStickerId = null;
                                } else {
                                    _tmpEffectStickerId = _cursor.getString(_cursorIndexOfEffectStickerId);
                                }
                                // Built with the same positional order as in findByItemId. Both
                                // readers must change together with PaintRecord's constructor.
                                _result = new PaintRecord(_tmpItemId,
                                        _tmpIsUnlocked,
                                        _tmpTotalCount,
                                        _tmpFinishedCount,
                                        _tmpFinishedColorRecords_1,
                                        _tmpDuration,
                                        _tmpFinished,
                                        _tmpIsCollect,
                                        _tmpIsShared,
                                        _tmpIsReportFinished,
                                        _tmpIsRemovedWaterMask,
                                        _tmpUseTipTimes,
                                        _tmpStartTime,
                                        _tmpLastUpdateTime,
                                        _tmpIsObtainTodayReward,
                                        _tmpEffectFrameId,
                                        _tmpEffectStickerId);
                            } else {
                                // No unfinished record with finished_count above zero exists, so
                                // callers must handle null.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the pooled query released on both the
                            // success and exception paths.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Returns every record, the one with the largest last_update_time first. An empty table yields
     * an empty list, not null.
     */
    @Override
    public Object getAll(Continuation<? super List<PaintRecord>>
                                        $completion) {
        final String _sql = "SELECT * FROM paint_record ORDER BY last_update_time DESC";
        // There are no placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal, new Callable<List<PaintRecord>>() {
                    @Override
                    @Nullable
                    public List<PaintRecord> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement,
                                false, null);
                        try {
                            final int _cursorIndexOfItemId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                            final int _cursorIndexOfIsUnlocked =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                            final int _cursorIndexOfTotalCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
                            final int _cursorIndexOfFinishedCount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_count");
                            final int _cursorIndexOfFinishedColorRecords =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished_color_records");
                            final int _cursorIndexOfDuration =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                            final int _cursorIndexOfFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
                            final int _cursorIndexOfIsCollect =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
                            final int _cursorIndexOfIsShared =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_shared");
                            final int _cursorIndexOfIsReportFinished =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_report_finished");
                            final int _cursorIndexOfIsRemovedWaterMask =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_removed_water_mask");
                            final int _cursorIndexOfUseTipTimes =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "use_tip_times");
                            final int _cursorIndexOfStartTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                            final int _cursorIndexOfLastUpdateTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
                            final int _cursorIndexOfIsObtainTodayReward =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "is_obtain_today_reward");
                            final int _cursorIndexOfEffectFrameId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_frame_id");
                            final int _cursorIndexOfEffectStickerId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sticker_id");
                            // The cursor's row count only sizes the list up front. Rows are still
                            // added one by one in the loop.
                            final List<PaintRecord> _result = new ArrayList<PaintRecord>(_cursor.getCount());
                            // The cursor starts before the first row, so moveToNext visits each
                            // row once and stops after the last.
                            while (_cursor.moveToNext()) {
                                final String _tmpItemId;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpItemId = null;
                                } else {
                                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                                }
                                final boolean _tmpIsUnlocked;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked);
                                _tmpIsUnlocked = _tmp != 0;
                                final int _tmpTotalCount;
                                _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
                                final int _tmpFinishedCount;
                                _tmpFinishedCount = _cursor.getInt(_cursorIndexOfFinishedCount);
                                final String _tmpFinishedColorRecords;
                                if (_cursor.isNull(_cursorIndexOfFinishedColorRecords)) {
                                    _tmpFinishedColorRecords = null;
                                } else {
                                    _tmpFinishedColorRecords = _cursor.getString(_cursorIndexOfFinishedColorRecords);
                                }
                                // The converter runs once per row, so large JSON maps add parsing
                                // cost in proportion to the number of records.
                                final HashMap<Integer, PaintColorRecord> _tmpFinishedColorRecords_1 =
                                        converter.toColorRecords(_tmpFinishedColorRecords);
                                final long _tmpDuration;
                                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                                final boolean _tmpFinished;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
                                _tmpFinished = _tmp_1 != 0;
                                final boolean _tmpIsCollect;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollect);
                                _tmpIsCollect = _tmp_2 != 0;
                                final boolean _tmpIsShared;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsShared);
                                _tmpIsShared = _tmp_3 != 0;
                                final boolean _tmpIsReportFinished;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReportFinished);
                                _tmpIsReportFinished = _tmp_4 != 0;
                                final boolean _tmpIsRemovedWaterMask;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRemovedWaterMask);
                                _tmpIsRemovedWaterMask = _tmp_5 != 0;
                                final int _tmpUseTipTimes;
                                _tmpUseTipTimes = _cursor.getInt(_cursorIndexOfUseTipTimes);
                                final long _tmpStartTime;
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                                final long _tmpLastUpdateTime;
                                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                                final boolean _tmpIsObtainTodayReward;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsObtainTodayReward);
                                _tmpIsObtainTodayReward = _tmp_6 != 0;
                                final String _tmpEffectFrameId;
                                if (_cursor.isNull(_cursorIndexOfEffectFrameId)) {
                                    _tmpEffectFrameId = null;
                                } else {
                                    _tmpEffectFrameId = _cursor.getString(_cursorIndexOfEffectFrameId);
                                }
                                final String _tmpEffectStickerId;
                                if (_cursor.isNull(_cursorIndexOfEffectStickerId)) {
                                    _tmpEffectStickerId = null;
                                } else {
                                    _tmpEffectStickerId = _cursor.getString(_cursorIndexOfEffectStickerId);
                                }
                                // Rows are appended in cursor order, which preserves the ORDER BY
                                // last_update_time DESC ranking in the returned list.
                                _result.add(new PaintRecord(_tmpItemId,
                                        _tmpIsUnlocked,
                                        _tmpTotalCount,
                                        _tmpFinishedCount,
                                        _tmpFinishedColorRecords_1,
                                        _tmpDuration,
                                        _tmpFinished,
                                        _tmpIsCollect,
                                        _tmpIsShared,
                                        _tmpIsReportFinished,
                                        _tmpIsRemovedWaterMask,
                                        _tmpUseTipTimes,
                                        _tmpStartTime,
                                        _tmpLastUpdateTime,
                                        _tmpIsObtainTodayReward,
                                        _tmpEffectFrameId,
                                        _tmpEffectStickerId));
                            }
                            // Returned after the loop has consumed the cursor. The list holds one
                            // PaintRecord per row and is empty when the table is.
                            return _result;
                        } finally {
                            // Cleanup mirrors the other readers: close the cursor first, then
                            // return the query to Room's pool.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }
}
