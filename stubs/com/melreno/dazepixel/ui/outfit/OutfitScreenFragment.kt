// Stand-in for a renamed library type (com.melreno.dazepixel.ui.outfit.OutfitScreenFragment) whose permission callback R8 merged into the app's ReceiverCallbackAdapter (variant 25): on a refusal its pending items and its current item are released; the library could not be told from the code, and no caller of the app builds that variant. Only the members the copied code uses.
package com.melreno.dazepixel.ui.outfit

import androidx.collection.MutableScatterMap
import kotlinx.coroutines.CoroutineScope

abstract class OutfitScreenFragment {
    abstract val scope: CoroutineScope
    abstract val pendingItems: MutableScatterMap<Any, Any>
    abstract val eventSource: Any?
    abstract var currentItem: Any?

    abstract fun onAllowed()
    abstract fun onRevoked()
    abstract suspend fun releasePending(pending: Any)
    abstract suspend fun releaseCurrent(current: Any)
}
