// Renamed androidx.compose.foundation.CanvasKt holder: drawBackground(modifier, onDraw, composer, changed) is the lowered Canvas call.
package app.background;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** Canvas(modifier, onDraw) with the caller's composer and changed flags. */
    @SuppressWarnings("unchecked")
    public static void drawBackground(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1<? super DrawScope, Unit>) onDraw, composer, changed);
    }
}
