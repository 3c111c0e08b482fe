/*
 * Implements several callback interfaces in one class: two stored objects and a numeric selector
 * decide, inside each interface method, what the objects are cast to and what is done with them.
 * poll advances a waiter against a timeout; apply reads stored events for a query, tops them up
 * from the other priorities and attaches their metadata rows; configure switches a preview
 * renderer's output format; accept hands a stored object to a listener; attach starts camera,
 * surface, job or renderer work bound to a completer and returns a description of it; compute
 * deletes events or records dropped-event counts inside a transaction. poll, apply and configure
 * ignore the selector, so the stored objects must match the method that will be called.
 */
package app.ui.pixel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.Surface;

import app.builders.QueryBuilder;
import app.callbacks.FailureHandler;
import app.camera.CameraConfig;
import app.camera.CameraHolder;
import app.camera.CameraRuntime;
import app.camera.Configurable;
import app.camera.FrameInfo;
import app.camera.InitTask;
import app.camera.Session;
import app.camera.SurfaceRequest;
import app.camera.events.CaptureSource;
import app.camera.events.Event;
import app.camera.events.Listener;
import app.closures.Pollable;
import app.eventstore.DatabaseFunction;
import app.eventstore.EventRecord;
import app.eventstore.EventStore;
import app.eventstore.Limits;
import app.eventstore.Metadata;
import app.eventstore.StoreHandle;
import app.eventstore.StoreHolder;
import app.frames.Frame;
import app.future.Completer;
import app.future.CompleterAttacher;
import app.gl.Format;
import app.gl.Threads;
import app.gl.capture.CaptureGlRenderer;
import app.gl.preview.PreviewGlRenderer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import app.loader.Timeout;
import app.loader.Waiter;
import app.payload.PayloadBuilder;
import app.preview.Attachment;
import app.preview.PreviewHolder;
import app.preview.Provider;
import app.preview.RenderInit;
import app.preview.SurfaceCallback;
import app.priority.Priority;
import app.proto.ProtoEnumValue;
import app.render.RenderState;
import app.sync.Computation;
import app.transport.Payload;
import app.transport.Query;
import app.uploader.Transaction;
import app.util2.MainExecutors;
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared implementation of several callback interfaces; the type selects the behaviour.
 */
public final class MultiCallback implements CompleterAttacher,
Listener,
Computation,
DatabaseFunction,
Configurable,
Pollable {
    /**
     * Read only by accept, attach and compute; the typed constructors fix it to 1, 11 or 14.
     */
    public final int type;
    /**
     * Its role changes with the method called; each branch casts it to the type it needs, and a
     * mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public MultiCallback(Object object, int n, Object object2) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Fixes selector 1 for attach, storing the camera holder first and the list that receives each
     * new Attachment second.
     */
    public MultiCallback(Provider provider, CameraHolder cameraHolder, ArrayList list) {
        this.type = 1;
        this.first = cameraHolder;
        this.second = list;
    }

    /**
     * Fixes selector 11, so attach initialises this preview renderer with the given config.
     */
    public MultiCallback(PreviewGlRenderer renderer, CameraConfig cameraConfig) {
        this.type = 11;
        Map map = Collections.EMPTY_MAP;
        this.first = renderer;
        this.second = cameraConfig;
    }

    /**
     * Fixes selector 14, which attach sends to its default branch, running the same initialisation
     * for a capture renderer.
     */
    public MultiCallback(CaptureGlRenderer renderer, CameraConfig cameraConfig) {
        this.type = 14;
        Map map = Collections.EMPTY_MAP;
        this.first = renderer;
        this.second = cameraConfig;
    }

    @Override
    public boolean poll() {
        // Whatever the selector, first must be a Waiter and second a Timeout.
        Waiter waiter = (Waiter)this.first;
        Timeout timeout = (Timeout)this.second;
        // Once the waiter is done, later polls return true without refreshing it or touching the
        // timeout; otherwise the timeout value is recomputed from the start time and done becomes
        // true when the deadline is no longer before that value plus the margin.
        if (!waiter.done) {
            waiter.refresh();
            timeout.value = Timeout.update(waiter.startTime, timeout.value);
            waiter.done = !waiter.isBefore(waiter.deadline, timeout.value + timeout.margin);
        }
        return waiter.done;
    }

    @Override
    public Object apply(Object object) {
        // Whatever the selector, first must be the store and second the query; the argument is the
        // database the reads run on.
        EventStore eventStore = (EventStore)this.first;
        Query query = (Query)this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)object;
        Limits limits = eventStore.limits;
        // Events of the query's own priority come first, capped at maxEvents; this list is
        // extended and rewritten below and is what gets returned.
        ArrayList list = eventStore.queryEvents(sQLiteDatabase, query, limits.maxEvents);
        // Fill the remaining capacity with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != query.priority) {
                // Example: with maxEvents 100 and 70 events already found, the next priority may
                // add at most 30; once the list reaches the cap the loop stops and later
                // priorities are not queried.
                int remaining = limits.maxEvents - list.size();
                if (remaining <= 0) {
                    break;
                }
                QueryBuilder queryBuilder = Query.builder();
                queryBuilder.setBackendName(query.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                queryBuilder.priority = priority;
                // Backend name and extras are copied from the original query, so each extra query
                // differs from it only in priority.
                queryBuilder.extras = query.extras;
                list.addAll(eventStore.queryEvents(sQLiteDatabase, queryBuilder.build(), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Lists every collected id in one clause, so ids 4, 9 and 12 give event_id IN (4,9,12).
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        int n = 0;
        while (n < list.size()) {
            stringBuilder.append(((EventRecord)list.get(n)).id);
            if (n < list.size() - 1) {
                stringBuilder.append(',');
            }
            ++n;
        }
        stringBuilder.append(')');
        Cursor cursor = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
        // Rows are grouped by event id, creating each event's set on its first row; the cursor is
        // closed in finally even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set)map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        }
        finally {
            cursor.close();
        }
        // Records with no metadata rows stay as they are; the others are replaced in place by a
        // copy with the same id and query whose payload has every metadata pair added, so list
        // order is kept.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            EventRecord eventRecord = (EventRecord)iterator.next();
            long eventId = eventRecord.id;
            if (!map.containsKey(eventId)) continue;
            PayloadBuilder payloadBuilder = eventRecord.payload.toBuilder();
            for (Metadata metadata : (Set<Metadata>)map.get(eventId)) {
                payloadBuilder.addMetadata(metadata.name, metadata.value);
            }
            Query recordQuery = eventRecord.query;
            Payload payload = payloadBuilder.build();
            iterator.set(new EventRecord(eventId, recordQuery, payload));
        }
        return list;
    }

    @Override
    public void configure(FrameInfo frameInfo) {
        PreviewGlRenderer renderer = (PreviewGlRenderer)this.first;
        SurfaceRequest surfaceRequest = (SurfaceRequest)this.second;
        renderer.getClass();
        // YUV is chosen only when the request's spec supports it and the frame is YUV; any other
        // combination uses the default format.
        Format format = surfaceRequest.spec.supportsYuv() && frameInfo.yuv ? Format.YUV : Format.DEFAULT;
        RenderState state = renderer.state;
        // The running flag and the render thread are checked before the state is touched, so
        // format and surface change only after both checks.
        Threads.checkFlag((AtomicBoolean)state.running, true);
        Threads.checkThread((Thread)state.thread);
        // Reconfiguring with the current surface happens only on an actual format change, so
        // repeated frames of the same kind cause no work.
        if ((Format)state.format != format) {
            state.format = format;
            state.reconfigure(state.surface);
        }
    }

    @Override
    public void accept(Event event) {
        // The incoming event is ignored and the stored object is passed on instead: selector 4
        // forwards a Session and every other selector a Frame, and getClass makes a null stored
        // object throw before the listener runs.
        switch (this.type) {
            case 4: {
                Session session = (Session)this.first;
                Listener listener = (Listener)this.second;
                session.getClass();
                listener.accept(session);
                return;
            }
            default: {
                Frame frame = (Frame)this.first;
                Listener listener = (Listener)this.second;
                frame.getClass();
                listener.accept(frame);
                return;
            }
        }
    }

    @Override
    public Object attach(Completer completer) {
        switch (this.type) {
            case 1: {
                CameraHolder cameraHolder = (CameraHolder)this.first;
                ArrayList list = (ArrayList)this.second;
                // The attachment is both kept in the list and registered as a capture callback on
                // the main thread executor; the returned string only names the operation.
                Attachment attachment = new Attachment(completer, cameraHolder);
                list.add(attachment);
                ((CaptureSource)cameraHolder).addCaptureCallback(MainExecutors.mainThread(), attachment);
                return "waitForCaptureResult";
            }
            case 2: {
                PreviewHolder previewHolder = (PreviewHolder)this.first;
                Surface surface = (Surface)this.second;
                uc_2.a("TextureViewImpl", "Surface set on Preview.");
                // The completer goes into the SurfaceCallback given to provideSurface, so this
                // branch does not complete it itself.
                previewHolder.request.provideSurface(surface, MainExecutors.mainThread(), new SurfaceCallback(1, completer));
                return "provideSurface[request=" + previewHolder.request + " surface=" + surface + "]";
            }
            case 3: {
                CameraRuntime cameraRuntime = (CameraRuntime)this.first;
                Context context = (Context)this.second;
                Executor executor = cameraRuntime.executor;
                // The start time is taken before the task is queued and passed to it along with
                // the same executor that runs it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(cameraRuntime, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            }
            case 5: {
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.first;
                ((AtomicReference)this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            case 10: {
                Job job = (Job)this.first;
                String string = (String)this.second;
                // The handler is given the completer and the job, and the stored string becomes
                // the description.
                job.invokeOnCompletion(new CompletionHandler(completer, 26, job));
                return string;
            }
            case 11: {
                PreviewGlRenderer renderer = (PreviewGlRenderer)this.first;
                CameraConfig cameraConfig = (CameraConfig)this.second;
                Map map = Collections.EMPTY_MAP;
                // Selector 11 and the default branch share this body for the preview and capture
                // renderers: the init work and a FailureHandler are both handed to the renderer's
                // execute.
                renderer.execute(new RenderInit(renderer, cameraConfig, completer), new FailureHandler(3));
                return "Init GlRenderer";
            }
            default: {
                // Any selector without its own branch lands here, including 14, so first must be a
                // CaptureGlRenderer.
                CaptureGlRenderer renderer = (CaptureGlRenderer)this.first;
                CameraConfig cameraConfig = (CameraConfig)this.second;
                Map map = Collections.EMPTY_MAP;
                renderer.execute(new RenderInit(renderer, cameraConfig, completer), new FailureHandler(3));
                return "Init GlRenderer";
            }
        }
    }

    @Override
    public Object compute() {
        switch (this.type) {
            case 6: {
                Transaction transaction = (Transaction)this.first;
                Iterable iterable = (Iterable)this.second;
                EventStore eventStore = (EventStore)(StoreHolder)transaction.store;
                eventStore.getClass();
                // An empty iterable skips the delete entirely, so no statement is built or
                // executed when there are no ids.
                if (iterable.iterator().hasNext()) {
                    // The ids are turned into an IN list by toInClause, and the statement is
                    // compiled and run on the store's database.
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                // Every selector other than 6 lands here: second maps a key to an Integer count,
                // and each entry is recorded as dropped events for that key with the
                // INVALID_PAYLOD reason.
                Transaction transaction = (Transaction)this.first;
                for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.second).entrySet()) {
                    StoreHandle storeHandle = (StoreHandle)transaction.storeHandle;
                    // The Integer count is widened to long for recordDroppedEvents; a null count
                    // throws NullPointerException on unboxing.
                    long count = ((Integer)entry.getValue()).intValue();
                    String key = (String)entry.getKey();
                    ((EventStore)storeHandle).recordDroppedEvents(count, ProtoEnumValue.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }
}
