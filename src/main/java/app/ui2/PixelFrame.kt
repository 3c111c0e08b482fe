package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.scene.PixelComponentsKt

/** A bordered frame in [color] with [padding] inside around [content] (a composable slot with a box scope). */
@Composable
fun PixelFrame(modifier: Modifier, color: Color, padding: Dp, content: Any?) =
    PixelComponentsKt.Frame(modifier, color, padding) { PixelComponentsKt.Slot(content, this) }
