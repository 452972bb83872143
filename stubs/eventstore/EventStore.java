// Stand-in for Google datatransport's SQLiteEventStore (the members its store functions use).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import transport.EventContext;
import transport.EventRecord;
import transportcore.PayloadEncoding;

public class EventStore {
    public static final PayloadEncoding ENCODING = PayloadEncoding.of("proto");

    public final Config config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, Config config) {
        this.database = database;
        this.config = config;
    }

    public interface DatabaseFunction {
        Object apply(Object value);
    }

    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class MetadataEntry {
        public final String name;
        public final String value;

        public MetadataEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Long getContextId(SQLiteDatabase db, EventContext context) {
        // Matches on backend name and priority only, whereas datatransport's lookup also matches
        // the context's extras.
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.getPriority().ordinal())}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public List<PersistedEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = getContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[] {"_id", "payload"}, "context_id = ?",
                new String[] {contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Reads only the id and the payload, as text, and attaches an empty metadata map,
                // whereas datatransport also reads the event's other columns and its rows in
                // event_metadata.
                events.add(new StoredEvent(cursor.getLong(0), context, new EventRecord(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static Object readCursor(Cursor cursor, v8.SQLiteEventStore.Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
