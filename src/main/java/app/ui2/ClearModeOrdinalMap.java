/*
 * Builds a lookup table once, at class load, indexed by Weather ordinal. Ordinals 1, 2 and 3 map
 * to themselves and ordinal 0 maps to 4; other slots stay 0. Each write has its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package app.ui2;

import app.core.Weather;

public abstract class ClearModeOrdinalMap {
    // Switch case label for each ClearMode ordinal.
    public static final int[] $SwitchMap$app$core$ClearMode;

    static {
        int[] mapping = new int[Weather.values().length];
        try {
            Weather mode = Weather.CLEAR;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Weather mode = Weather.CLEAR;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Weather mode = Weather.CLEAR;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Weather mode = Weather.CLEAR;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ClearMode = mapping;
    }
}
