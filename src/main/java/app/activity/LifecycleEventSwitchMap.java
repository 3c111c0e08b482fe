/*
 * Builds once, at class load, an array indexed by Lifecycle.Event ordinal that holds 1 for
 * ON_START, 2 for ON_STOP, 3 for ON_DESTROY and 0 for every other event.
 */
package app.activity;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case indices of a switch over them.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each slot is guarded separately, so a constant missing at run time leaves that slot at 0
        // and initialization still completes.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
