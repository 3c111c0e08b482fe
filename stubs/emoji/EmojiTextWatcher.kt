// Renamed androidx.emoji2 EmojiTextWatcher (package-private in androidx.emoji2.viewsintegration): joined to the TextWatcher it is; its private fields and package-private enabling pass are reached on the real object.
package emoji

import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

typealias EmojiTextWatcher = TextWatcher

private fun TextWatcher.watcherField(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** The watcher's pending EmojiCompat init callback (mInitCallback). */
val TextWatcher.initCallback: EmojiCompat.InitCallback?
    get() = watcherField("mInitCallback").get(this) as EmojiCompat.InitCallback?

/** Whether the watcher processes text (mEnabled). */
var TextWatcher.enabled: Boolean
    get() = watcherField("mEnabled").getBoolean(this)
    set(value) = watcherField("mEnabled").setBoolean(this, value)

/** The watched EditText (mEditText). */
val TextWatcher.editText: EditText
    get() = watcherField("mEditText").get(this) as EditText

/** EmojiTextWatcher.processTextOnEnablingEvent(editText, loadState), the real package-private static. */
fun processTextOnEnabling(editText: EditText, loadState: Int) {
    Class.forName("androidx.emoji2.viewsintegration.EmojiTextWatcher")
        .getDeclaredMethod("processTextOnEnablingEvent", EditText::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(null, editText, loadState)
}
