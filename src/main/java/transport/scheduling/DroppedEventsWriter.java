/*
 * Serves two roles, chosen by which interface the caller uses. As a database function, it adds a
 * dropped-event count for a log source and reason. As a critical section, it records the next
 * attempt time for a transport context. The same three fields carry different types in each role:
 * source, reason and count for apply, and uploader, context and delay for execute.
 */
package transport.scheduling;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.focus.FaceFrameTask;

import com.google.android.datatransport.runtime.TransportContext;
import transport.persistence.DatabaseFunction;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import transport.persistence.SQLiteEventStore;
import transport.proto.ProtoEnumValue;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.time.Clock;
import transport.upload.Uploader;

public final class DroppedEventsWriter implements CriticalSection, DatabaseFunction {
  public final Object subject;
  public final Object detail;
  public final long amount;

  /**
   * Arguments arrive as amount, then subject, then detail, which is not the order the fields are
   * declared in.
   */
  public DroppedEventsWriter(long j, Object obj, Object obj2) {
    this.subject = obj;
    this.detail = obj2;
    this.amount = j;
  }

  @Override
  public Object apply(Object obj) {
    String logSource = (String) subject;
    ProtoEnumValue protoEnumValue = (ProtoEnumValue) detail;
    SQLiteDatabase db = (SQLiteDatabase) obj;
    String q = "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?";
    String[] qargs = new String[] {
      logSource,
      Integer.toString(protoEnumValue.number)
    };
    Cursor cursor = db.rawQuery(q, qargs);
    boolean inThere;
    try {
      // Only whether a matching row exists matters; the reason is stored and matched by its
      // number.
      inThere = cursor.getCount() > 0;
    } finally {
      cursor.close();
    }
    long droppedEvents = this.amount;

    // The first drop for a source and reason inserts a row with the count; later drops add to it,
    // so 5 stored plus 3 gives 8.
    if (!inThere) {
      ContentValues cv = new ContentValues();
      cv.put("log_source", logSource);
      cv.put("reason", protoEnumValue.number);
      cv.put("events_dropped_count", droppedEvents);
      db.insert("log_event_dropped", null, cv);
      return null;
    }

    // The count is written into the SQL text, while source and reason are bound as arguments.
    String query = "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedEvents + " WHERE log_source = ? AND reason = ?";
    String[] updateArgs = new String[] {
      logSource,
      Integer.toString(protoEnumValue.number)
    };
    db.execSQL(query, updateArgs);
    return null;
  }

  @Override
  public Object execute() {
    Uploader cft = (Uploader) this.subject;
    TransportContext i = (TransportContext) this.detail;
    EventStore eventStore = (EventStore) cft.eventStore;
    Object a = cft.clock;
    Clock clock = (Clock) a;
    // Here amount is a delay, added to the uploader clock's current time.
    long nextAttempt = clock.getTime() + amount;
    SQLiteEventStore store = (SQLiteEventStore) eventStore;

    FaceFrameTask obj = new FaceFrameTask(
      i,
      nextAttempt
    );
    store.inTransaction(obj);

    return null;
  }
}
