@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.session

import androidx.compose.foundation.text.selection.SelectionManager

/**
 * The selection container's menu actions over [session]; [tag] picks the body: 5 copies the
 * selection, 6 answers whether the menu closes after Select All (only when no toolbar is shown or
 * the input is not touch), 7 selects all.
 */
class SessionAction(private val session: SelectionManager, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        5 -> session.copy()
        6 -> !session.showToolbar || !session.isInTouchMode
        else -> session.selectAll()
    }
}
