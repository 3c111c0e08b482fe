// Stand-in for androidx.emoji2's EmojiKeyListener (package-private in androidx.emoji2.viewsintegration, so no other package can name or make it): the same KeyListener wrapper, letting EmojiCompat delete a whole emoji on a delete key before handing on.
package emoji

import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View
import androidx.emoji2.text.EmojiCompat

class EmojiKeyListener(private val keyListener: KeyListener) : KeyListener {
    override fun getInputType(): Int = keyListener.inputType

    override fun onKeyDown(view: View?, content: Editable, keyCode: Int, event: KeyEvent): Boolean =
        EmojiCompat.handleOnKeyDown(content, keyCode, event) || keyListener.onKeyDown(view, content, keyCode, event)

    override fun onKeyUp(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?): Boolean =
        keyListener.onKeyUp(view, text, keyCode, event)

    override fun onKeyOther(view: View?, text: Editable?, event: KeyEvent?): Boolean = keyListener.onKeyOther(view, text, event)

    override fun clearMetaKeyState(view: View?, content: Editable?, states: Int) {
        keyListener.clearMetaKeyState(view, content, states)
    }
}
