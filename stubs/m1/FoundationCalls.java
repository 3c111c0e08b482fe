// Java helper for the renamed androidx.compose.foundation names: calls the library's lowered Image composables with the caller's composer.
package m1;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

public final class FoundationCalls {
    private FoundationCalls() {}

    public static void image(Object image, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        if (image instanceof Painter) {
            ImageKt.Image((Painter) image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        } else if (image instanceof ImageVector) {
            ImageKt.Image((ImageVector) image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        } else {
            // Any other type throws here, ImageBitmap included, though foundation's Image also has
            // an overload that takes an ImageBitmap.
            throw new IllegalArgumentException("Image: " + image);
        }
    }

    /** rememberScrollState(initial) with the caller's composer, changed and default bits. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }
}
