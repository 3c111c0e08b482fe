/*
 * Builds lookup tables from enum constants to small case numbers when the class loads. The only
 * table kept, the public Lifecycle.Event table, is indexed by an event's ordinal and holds 1 for
 * ON_STOP, 2 for ON_START and 0 for every other event, so a switch can branch on these numbers.
 */
package app.buddy;

import androidx.lifecycle.Lifecycle;

import app.model.TimeOfDay;

public abstract class EnumSwitchMaps {
    /**
     * Its length equals Lifecycle.Event.values().length. For example, looking up ON_RESUME yields
     * 0, which matches none of the listed cases.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, leaves only that slot at 0 and does not stop class loading.
        try {
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;

        // The destination and time-of-day maps are built but not kept.
        int[] destinations = new int[Destination.values().length];
        // These writes go to fixed slots 0 to 8, not to ordinals, and only NoSuchFieldError is
        // caught, so Destination needs at least nine constants or the static block throws
        // ArrayIndexOutOfBoundsException.
        try {
            destinations[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            Destination destination = Destination.HOME;
            destinations[8] = 9;
        } catch (NoSuchFieldError e) {}

        // In the same way slots 0 to 4 are written here, so TimeOfDay needs at least five
        // constants.
        int[] timesOfDay = new int[TimeOfDay.values().length];
        try {
            timesOfDay[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TimeOfDay timeOfDay = TimeOfDay.MORNING;
            timesOfDay[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TimeOfDay timeOfDay = TimeOfDay.MORNING;
            timesOfDay[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TimeOfDay timeOfDay = TimeOfDay.MORNING;
            timesOfDay[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TimeOfDay timeOfDay = TimeOfDay.MORNING;
            timesOfDay[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
