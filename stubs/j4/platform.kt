// Renamed androidx.compose.ui.platform names (CompositionLocalsKt, AndroidCompositionLocals_androidKt, TestTagKt, WindowInfo, SoftwareKeyboardController): holders of the real composition locals and functions, typealiases and R8-renamed members.
package j4

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** CompositionLocalsKt. */
object n1_2 {
    /** LocalDensity. */
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalFontFamilyResolver. */
    @JvmField val k: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver

    /** LocalLayoutDirection. */
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** LocalWindowInfo. */
    @JvmField val u: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo

    /** LocalCursorBlinkEnabled. */
    @JvmField val x: ProvidableCompositionLocal<Boolean> = CursorBlink.get()
}

/** AndroidCompositionLocals_androidKt. */
object l0_2 {
    /** LocalConfiguration. */
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /** LocalContext. */
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}

/** TestTagKt. */
object j0_2 {
    /** Modifier.testTag(tag). */
    @JvmStatic fun w(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

typealias b2_2 = WindowInfo

/** Whether the window has focus, as a State (WindowInfoImpl's field). */
val WindowInfo.a: State<Boolean> get() = derivedStateOf { isWindowFocused }

typealias m2_2 = SoftwareKeyboardController

typealias o1_2 = SoftwareKeyboardController

/** SoftwareKeyboardController.hide(). */
fun SoftwareKeyboardController.a() = hide()

/** The clipboard the lowered code passes on (LocalClipboardManager's value). */
typealias f1_2 = androidx.compose.ui.platform.ClipboardManager
