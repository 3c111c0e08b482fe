// Renamed androidx.compose.ui.unit.ConstraintsKt: b = Constraints(minWidth, maxWidth, minHeight, maxHeight) as packed constraints.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.unit.ConstraintsKt;

public final class jb_2 {
    private jb_2() {}

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
