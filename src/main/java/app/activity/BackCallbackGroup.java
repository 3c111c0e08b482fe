/*
 * Keeps a group enabled flag and a raw list of entries, and setEnabled passes each entry the AND
 * of its own flag and the group flag. The back-event hooks are empty. Both tagging constructors
 * chain to the boolean one, so listeners is always created.
 */
package app.activity;

import androidx.activity.BackEventCompat;
import app.host.HostCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackGroup {
    public final ArrayList entries = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object owner;

    public BackCallbackGroup(int kind, Object owner) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }

    public final void onBackCancelled() {
    }

    public final void onBackStarted(BackEventCompat event) {
    }

    public final void onBackProgressed(BackEventCompat event) {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList arrayList = this.entries;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BackCallbackEntry entry = (BackCallbackEntry) it.next();
            boolean entryEnabled = entry.enabled;
            // Example: an entry whose enabled is true gets false while the group is off, and true
            // again after setEnabled(true).
            entry.applyEnabled(entryEnabled && enabled);
        }
    }

    public BackCallbackGroup(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public BackCallbackGroup(HostCallback host) {
        this(true);
        this.kind = 0;
        this.owner = host;
    }
}
