package transport.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ui.pixel.MultiCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import transport.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import transport.upload.Uploader;

public final class EventQueryTask implements CriticalSection {
  public final int type;
  public final Uploader uploader;
  public final TransportContext transportContext;

  public EventQueryTask(Uploader trc, TransportContext i, int type) {
    this.type = type;
    this.uploader = trc;
    this.transportContext = i;
  }

  @Override
  public final Object execute() {
    switch (type) {
      case 0: {
        TransportContext i = this.transportContext;
        EventStore eventStore = (EventStore) uploader.eventStore;
        SQLiteEventStore store = (SQLiteEventStore) eventStore;
        final SQLiteDatabase db = store.getDatabase();
        db.beginTransaction();
        boolean hasNextEvent = false;
        try {
          // A context with no stored id has no events, so the answer is false and the events table
          // is not queried.
          final Long backendId = SQLiteEventStore.getTransportContextId(db, i);
          if (backendId == null) {
            hasNextEvent = false;
          }
          else {
            // LIMIT 1 is enough because only existence matters; moveToNext is true exactly when a
            // row comes back.
            Cursor query = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {backendId.toString()});
            try {
              hasNextEvent = query.moveToNext();
            } finally {
              query.close();
            }
          }
          // The transaction is marked successful before returning, so endTransaction commits it
          // instead of rolling it back.
          db.setTransactionSuccessful();
          return hasNextEvent;
        } finally {
          db.endTransaction();
        }
      }
      default: {
        EventStore eventStore2 = (EventStore) uploader.eventStore;
        SQLiteEventStore store2 = (SQLiteEventStore) eventStore2;
        // Variant 8 of MultiCallback is given the store and the transport context; whatever
        // inTransaction returns is cast to Iterable.
        MultiCallback obj = new MultiCallback(store2, 8, transportContext);
        store2.getClass();
        Object obj2 = store2.inTransaction(obj);
        return (Iterable) obj2;
      }
    }
  }
}
