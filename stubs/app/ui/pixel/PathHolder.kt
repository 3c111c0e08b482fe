// Renamed androidx.compose.foundation.text.TextLinkScope (app.ui.pixel.PathHolder, whose link clip-shape code R8 copied into DispatchingLambda; internal members): joined to the real class; text = its internal text, layoutState = a State over its textLayoutResult; the range path's AndroidPath matrix and platform path under the copied names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.pixel

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias PathHolder = TextLinkScope

/** text (internal): the text the links are laid out on. */
val TextLinkScope.text: AnnotatedString get() = app.text.linkScopeText(this)

/** textLayoutResult's state: a State whose value reads the scope's current layout, so readers observe it. */
val TextLinkScope.layoutState: State<TextLayoutResult?>
    get() = object : State<TextLayoutResult?> {
        override val value: TextLayoutResult? get() = this@layoutState.textLayoutResult
    }

private val matrixField by lazy { AndroidPath::class.java.getDeclaredField("mMatrix").also { it.isAccessible = true } }

/** AndroidPath.mMatrix (private): the matrix its translate reuses. */
var Path.matrix: android.graphics.Matrix?
    get() = matrixField.get(this as AndroidPath) as android.graphics.Matrix?
    set(value) = matrixField.set(this as AndroidPath, value)

/** AndroidPath.internalPath: the platform path. */
val Path.path: android.graphics.Path get() = asAndroidPath()

/**
 * TextLinkScope.calculateVisibleLinkRange (private): the link's range cut at the end of the last
 * laid-out line (maxLines/overflow may clip it), or null when the link starts after it; made here
 * as the library makes it.
 */
fun findRange(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
    val lastOffset = layout.getLineEnd(layout.lineCount - 1)
    return if (range.start < lastOffset) range.copy(end = minOf(range.end, lastOffset)) else null
}
