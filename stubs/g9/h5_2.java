// Renamed androidx.compose.ui.res.PainterResources_androidKt: a = painterResource(id) run with the caller's composer.
package g9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class h5_2 {
    private h5_2() {}

    public static Painter a(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
