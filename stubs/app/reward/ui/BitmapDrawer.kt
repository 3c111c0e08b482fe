// Renamed androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28 (app.reward.ui.BitmapDrawer): the same thing as app.reward.ui.r_2, joined the same way; drawDrawable is its IconBox(drawable), r_2.a.
package app.reward.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

typealias BitmapDrawer = r_2

/** IconBox(drawable) with the caller's composer and changed bits. */
fun r_2.drawDrawable(drawable: Drawable, composer: Composer, changed: Int) = a(drawable, composer, changed)
