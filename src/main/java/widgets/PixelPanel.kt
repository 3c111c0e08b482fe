package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.PixelComponentsKt

/** The pixel kit's panel (lowered form). */
fun PixelPanel(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)
