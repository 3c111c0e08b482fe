// Renamed androidx.emoji2 EmojiEditTextHelper.HelperInternal19 (package-private, emojihelper.EmojiHelperImpl): named as Any, its text watcher (mTextWatcher) read from the real object.
package emojihelper

import android.text.TextWatcher

typealias EmojiHelperImpl = Any

/** HelperInternal19's EmojiTextWatcher (mTextWatcher). */
val EmojiHelperImpl.textWatcher: TextWatcher
    get() = javaClass.getDeclaredField("mTextWatcher").apply { isAccessible = true }.get(this) as TextWatcher
