/*
 * Defers an action on a BaseActivity: kind 0 runs BaseActivity.performBackPressed on it, and any
 * other kind calls invalidateOptionsMenu so the menu is rebuilt.
 */
package app.activity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            BaseActivity.performBackPressed(this.activity);
            return;
        default:
            this.activity.invalidateOptionsMenu();
            return;
        }
    }
}
