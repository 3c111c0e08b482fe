package app.scene;

import app.core.Weather;

/**
 * Maps ClearMode ordinals to switch case labels.
 */
public abstract class ClearModeSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] SWITCH_MAP;

    static {
        // Sized by Weather.values(), so any ordinal is a valid index. Unlisted ordinals stay 0,
        // which matches no case label.
        int[] order = new int[Weather.values().length];
        try {
            Weather mode = Weather.CLEAR;
            order[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Weather mode = Weather.CLEAR;
            order[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Weather mode = Weather.CLEAR;
            order[1] = 3;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = order;
    }
}
