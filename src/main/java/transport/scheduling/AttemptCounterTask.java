/*
 * Counts one more upload attempt for a batch of events, then removes events that have reached 16
 * attempts and records how many were dropped for each transport. After that it records the next
 * call time for a transport context. The counting and deleting run in one transaction, and the
 * scheduling step runs afterwards through the store's own inTransaction.
 */
package transport.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.focus.FaceFrameTask;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import transport.persistence.SQLiteEventStore;
import transport.proto.ProtoEnumValue;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.time.Clock;
import transport.upload.Uploader;

public final class AttemptCounterTask implements CriticalSection {
  public final Uploader uploader;
  public final Iterable eventIds;
  public final TransportContext transportContext;
  /**
   * Added to the uploader clock's current time to give the next call time.
   */
  public final long delay;

  public AttemptCounterTask(Uploader trc, Iterable iterable, TransportContext i, long delay) {
    this.uploader = trc;
    this.eventIds = iterable;
    this.transportContext = i;
    this.delay = delay;
  }

  @Override
  public final Object execute() {
    Uploader trc = this.uploader;
    Iterable iterable = this.eventIds;
    EventStore eventStore = (EventStore) trc.eventStore;
    SQLiteEventStore store = (SQLiteEventStore) eventStore;
    store.getClass();

    // An empty batch skips the database update, but the next call time is still recorded below.
    if (iterable.iterator().hasNext()) {
      Object t = SQLiteEventStore.toIdList(iterable);
      String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + t;
      SQLiteDatabase db = store.getDatabase();
      db.beginTransaction();
      try {
        SQLiteStatement queryStatement = db.compileStatement(query);
        queryStatement.execute();
        // The count runs after the increment, so an event at 15 attempts reaches 16 here and is
        // counted and deleted in this same call.
        Cursor query2 = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
        try {
          while (query2.moveToNext()) {
            int count = query2.getInt(0);
            String transport = query2.getString(1);
            ProtoEnumValue reason = ProtoEnumValue.MAX_RETRIES_REACHED;
            store.recordLogEventDropped(count, reason, transport);
          }
        } finally {
          query2.close();
        }
        SQLiteStatement compileStatement = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
        compileStatement.execute();
        // Without this mark, endTransaction in the finally block rolls back both the increment and
        // the delete.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    }
    Object obj2 = this.uploader.clock;
    Clock clock = (Clock) obj2;
    long c = clock.getTime();
    long j2 = this.delay;
    // For example, a clock reading of 1000 and a delay of 500 give a next call time of 1500.
    long nextCallTime = c + j2;

    FaceFrameTask obj = new FaceFrameTask(
      transportContext,
      nextCallTime
    );
    store.inTransaction(obj);

    return null;
  }
}
