// Renamed androidx.compose.ui.platform.AndroidClipboardManager (app.startup.AndroidClipboard, whose setText R8 copied into MultiTaskFunction): joined to the real class; manager() = nativeClipboard.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.startup

import androidx.compose.ui.platform.AndroidClipboardManager

typealias AndroidClipboard = AndroidClipboardManager

/** nativeClipboard: the platform ClipboardManager it writes to. */
fun AndroidClipboardManager.manager(): android.content.ClipboardManager = nativeClipboard
