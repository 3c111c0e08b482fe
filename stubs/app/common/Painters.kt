// Renamed androidx.compose.ui.res.painterResource (app.common.drawablePainter): hands on to the real composable.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Composable
fun drawablePainter(id: Int): Painter = painterResource(id)
