// Renamed androidx.compose.ui.unit.TextUnitKt (same as tb_2): sp = .sp as raw Long.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnitConversions {
    private TextUnitConversions() {}

    public static long sp(int value) { return TextUnitKt.getSp(value); }

    public static long sp(float value) { return TextUnitKt.getSp(value); }

    public static long sp(double value) { return TextUnitKt.getSp(value); }
}
