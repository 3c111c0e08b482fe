// Stand-in for the app's copy of transport-runtime's SQLiteEventStore internals (getDb, toIdList, inTransaction, getTransportContextId, recordLogEventDropped; private or package-private in the library): the same queries on the events database it is given.
package transport.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Iterator;

import transport.proto.ProtoEnumValue;

public class SQLiteEventStore implements SynchronizationGuard {
    private final SQLiteDatabase database;

    public SQLiteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns the database given to the constructor; the library's getDb instead opens the
     * writable database through its schema manager and retries while that database is locked.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(id1, id2, ...)" for an SQL IN clause; each item is an id or has getId(). */
    public static String toIdList(Iterable<?> events) {
        StringBuilder builder = new StringBuilder("(");
        Iterator<?> iterator = events.iterator();
        while (iterator.hasNext()) {
            Object event = iterator.next();
            builder.append(idOf(event));
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    private static Object idOf(Object event) {
        // Unlike the library, whose toIdList takes only persisted events and calls getId on each,
        // a Number item here is its own id, and an item without getId throws
        // IllegalArgumentException.
        if (event instanceof Number) {
            return event;
        }
        try {
            return event.getClass().getMethod("getId").invoke(event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a persisted event: " + event, e);
        }
    }

    /** The row id of the context (backend name, priority, extras), or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction. */
    public Object inTransaction(DatabaseFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** The same for a function under its R8 name. */
    public Object inTransaction(k8.e_2 function) {
        database.beginTransaction();
        try {
            Object result = function.apply_2(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the dropped-event tally of the log source and reason. */
    public void recordLogEventDropped(long count, ProtoEnumValue reason, String logSource) {
        inTransaction((DatabaseFunction) input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            String[] args = new String[] {logSource, Integer.toString(reason.number)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean present;
            try {
                present = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (!present) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.number});
            }
            return null;
        });
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        // Begins the transaction at once; the library retries while the database is locked and
        // throws SynchronizationException once its critical-section timeout passes.
        database.beginTransaction();
        try {
            T result = criticalSection.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
