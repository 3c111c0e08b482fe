// Renamed androidx.emoji2 EmojiEditTextHelper (support.EmojiHelper): joined to the real class; its private helper (mHelper) is read from the real object.
package support

import androidx.emoji2.viewsintegration.EmojiEditTextHelper

typealias EmojiHelper = EmojiEditTextHelper

/** The helper's internal implementation (mHelper). */
val EmojiEditTextHelper.helperImpl: Any
    get() = EmojiEditTextHelper::class.java.getDeclaredField("mHelper").apply { isAccessible = true }.get(this)!!
