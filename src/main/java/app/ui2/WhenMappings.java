/*
 * Builds int tables that turn enum ordinals into small case numbers, filled once in the static
 * initialiser. Each entry sits in its own try block, so a missing constant (NoSuchFieldError)
 * leaves that slot at 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import app.model.FocusTimerMode.Companion;
import app.model.TimerPhase;
import app.model.FocusTimerMode;

// Ordinal lookup tables used by enum switches.
public abstract class WhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$app$ui2$ScreenMode;

    static {
        // ON_START, ON_RESUME, ON_PAUSE and ON_STOP map to 1 through 4 by ordinal; any other
        // Lifecycle event keeps 0.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // Only ordinal 0 gets case 1; every other mode stays 0.
        int[] modeMap = new int[TimerMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$ScreenMode = modeMap;
        int[] kindMap = new int[TimerPhase.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TimerPhase focus = TimerPhase.FOCUS;
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TimerPhase focus = TimerPhase.FOCUS;
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // This is not a straight sequence: ordinal 0 maps to 1, ordinal 2 to 2 and ordinal 1 to 3,
        // so the cases follow the order 0, 2, 1.
        int[] orderMap = new int[FocusTimerMode.values().length];
        try {
            orderMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Companion companion = FocusTimerMode.Companion;
            orderMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Companion companion = FocusTimerMode.Companion;
            orderMap[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
