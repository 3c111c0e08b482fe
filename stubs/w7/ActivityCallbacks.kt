// Renamed Coil 3 AndroidSystemCallbacks.ActivityCallbacks (coil3.util, internal to Coil) and its register(context): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package w7

import android.content.Context
import coil3.util.AndroidSystemCallbacks

typealias a_2 = AndroidSystemCallbacks.ActivityCallbacks

/** ActivityCallbacks.register(context) */
fun AndroidSystemCallbacks.ActivityCallbacks.a(context: Context) = register(context)
