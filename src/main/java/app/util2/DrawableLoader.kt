/*
 * Loads a drawable resource as a bitmap image inside composition and caches it across
 * recompositions in two remembered slots. The first slot holds a TypedValue that is reused to
 * resolve the resource. The second holds the image, which is rebuilt only when the resolved string
 * changes or the slot is still empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.util2

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import graphics.BitmapImage
import platform.PlatformLocals
import app.closures.Composer
import app.closures.ComposerCompanion

fun loadDrawableBitmap(resId: Int, composer: Composer): BitmapImage {
    val resources = composer.consume(PlatformLocals.RESOURCES) as Resources
    val value = composer.rememberedValue()
    val companion = ComposerCompanion.EMPTY
    // An empty slot on first composition gets a new TypedValue; after that the same object is
    // reused.
    val typedValue = if (value === companion) {
        val typedValue2 = TypedValue()
        composer.updateRememberedValue(typedValue2)
        typedValue2
    } else {
        value as TypedValue
    }
    resources.getValue(resId, typedValue, true)
    // Keying on the resolved string means a resource that resolves to a different file reloads the
    // image.
    val changed = composer.changed(typedValue.string.toString())
    var remembered = composer.rememberedValue()
    if (changed || remembered === companion) {
        val drawable = resources.getDrawable(resId, null as Resources.Theme?)
        // A drawable that is not a BitmapDrawable fails here with a ClassCastException.
        val bitmapDrawable = drawable as BitmapDrawable
        remembered = BitmapImage(bitmapDrawable.bitmap)
        composer.updateRememberedValue(remembered)
    }
    return remembered as BitmapImage
}
