// Renamed androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (R8 name b5.d_2; the target of its
// typeface-resolving lambda that R8 copied into app.ui.composables.LambdaSwitch branch 0): joined to the real
// class; Z is its fontFamilyResolver. e0 stands in for its private resolvedTypefaces chain, kept beside each
// intrinsics object, since the library gives no access to its own.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package b5

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import java.util.WeakHashMap

typealias d_2 = AndroidParagraphIntrinsics

/** fontFamilyResolver. */
val AndroidParagraphIntrinsics.Z: FontFamily.Resolver get() = fontFamilyResolver

private val trackers = WeakHashMap<AndroidParagraphIntrinsics, ec.c_2>()

/** The last link of the chain of typefaces resolved for this text that may still change. */
var AndroidParagraphIntrinsics.e0: ec.c_2?
    get() = synchronized(trackers) { trackers[this] }
    set(value) {
        synchronized(trackers) { if (value == null) trackers.remove(this) else trackers[this] = value }
    }
