/*
 * Rebuilds a StoredOfflineFocus from the session_id, started_at, target_seconds and scene_slug
 * keys, or returns null when no usable session is stored.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import app.lifecycle.MathUtils;

/**
 * Reads the focus session kept in the "offline_focus" preferences.
 */
public final class OfflineFocusStore {

    public final SharedPreferences prefs;

    public OfflineFocusStore(Context context) {
        this.prefs = context.getSharedPreferences("offline_focus", Context.MODE_PRIVATE);
    }

    public final app.core.StoredOfflineFocus readSession() {
        String id = prefs.getString("session_id", null);
        if (id == null) return null;
        long startedAt = prefs.getLong("started_at", 0L);
        int target = prefs.getInt("target_seconds", 0);
        // Missing started_at or target_seconds read as 0, so absent and non-positive values both
        // yield null.
        if (startedAt <= 0L || target <= 0) return null;
        // Target is bounded by 60 and 28,800 (eight hours); scene_slug may be null.
        return new app.core.StoredOfflineFocus(id, startedAt, MathUtils.clampInt(target, 60, 60 * 60 * 8), prefs.getString("scene_slug", null));
    }

}
