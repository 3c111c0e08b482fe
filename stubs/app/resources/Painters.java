// Renamed androidx.compose.ui.res.painterResource for Java callers: hands on to app.util2.Painters.
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class Painters {
    private Painters() {}

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return app.util2.Painters.painterResource(id, composer);
    }
}
