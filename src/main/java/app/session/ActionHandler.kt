package app.session

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * A menu item's click: [action] runs, then the menu closes unless [closeWhen] answers false (no
 * [closeWhen] always closes).
 */
class ActionHandler(private val action: () -> Any?, private val closeWhen: (() -> Any?)?, private val tag: Int) :
    (TextContextMenuSession) -> Unit {
    override fun invoke(menu: TextContextMenuSession) {
        action()
        if (closeWhen?.invoke() as Boolean? ?: true) menu.close()
    }
}
