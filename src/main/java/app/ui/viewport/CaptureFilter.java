/*
 * A predicate over a camera SessionConfig, with a shared default instance built from
 * IndexedCallback.
 */
package app.ui.viewport;

import callbacks.IndexedCallback;

import androidx.camera.core.impl.SessionConfig;

public interface CaptureFilter {
    public static final IndexedCallback DEFAULT = new IndexedCallback(9);

    boolean accept(SessionConfig target);
}
