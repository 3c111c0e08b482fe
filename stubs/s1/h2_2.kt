// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (Kotlin-internal in the library) as the callers read it: c_2.e(composer) stands for WindowInsetsHolder.current, and h2_2 holds the composition's real WindowInsets under the holder's compiled field names (c ime, e navigationBars, f statusBars, l safeGestures), each with its sides in pixels.
package s1

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@OptIn(InternalComposeApi::class)
class h2_2 internal constructor(composer: Composer) {
    private val density: Density = composer.consume(LocalDensity)

    @JvmField val c = InsetsSides(InsetsCalls.ime(composer), density)
    @JvmField val e = InsetsSides(InsetsCalls.navigationBars(composer), density)
    @JvmField val f = InsetsSides(InsetsCalls.statusBars(composer), density)
    @JvmField val l = InsetsSides(InsetsCalls.safeGestures(composer), density)

    /** incrementAccessors(view): the real WindowInsets getters above already keep the view's insets listener. */
    fun a(view: View) {}

    /**
     * decrementAccessors' count of views using the holder. incrementAccessors ([a]) adds none here, as the real
     * getters keep the view's listener, so a release never reaches 0 and detaches nothing from the view.
     */
    @JvmField var attachCount = 0

    /** The holder's attach-state listener; this one is never added to a view. */
    @JvmField val attachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {}
    }

    companion object {
        /** The holder's companion (read for its static initialisation only). */
        @JvmStatic val w: Companion get() = this
    }
}

/** One kind of window insets: the real [insets], and e() (the holder's getInsets) giving its sides in pixels. */
class InsetsSides(@JvmField val insets: WindowInsets, private val density: Density) {
    fun e(): InsetsPx = InsetsPx(
        insets.getLeft(density, LayoutDirection.Ltr),
        insets.getTop(density),
        insets.getRight(density, LayoutDirection.Ltr),
        insets.getBottom(density),
    )
}

/** Sides in pixels under androidx.core Insets' compiled field names: a left, b top, c right, d bottom. */
class InsetsPx(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** WindowInsetsHolder.Companion.current(composer). */
object c_2 {
    @JvmStatic fun e(composer: Composer): h2_2 = h2_2(composer)
}
