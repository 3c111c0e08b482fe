// Renamed androidx.compose.ui.unit.TextUnitKt (lowered: TextUnit as raw Long): d = .sp, e = TextUnit(value, type).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.unit.TextUnitKt;

public final class tb_2 {
    private tb_2() {}

    /** value.sp */
    public static long d(int value) { return TextUnitKt.getSp(value); }

    /** value.sp */
    public static long d(float value) { return TextUnitKt.getSp(value); }

    /** value.sp */
    public static long d(double value) { return TextUnitKt.getSp(value); }

    /** TextUnit(value, type) as raw bits (type 0x1_0000_0000 = Sp, 0x2_0000_0000 = Em). */
    public static long e(float value, long type) { return TextUnitKt.pack(type, value); }
}
