// LocalCursorBlinkEnabled of androidx.compose.ui.platform (public in the bytecode, not in Kotlin) for j4.n1_2.x.
package j4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

final class CursorBlink {
    private CursorBlink() {}

    static ProvidableCompositionLocal<Boolean> get() {
        return CompositionLocalsKt.getLocalCursorBlinkEnabled();
    }
}
