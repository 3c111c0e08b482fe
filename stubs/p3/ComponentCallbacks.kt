// Renamed Coil 3 AndroidSystemCallbacks.ComponentCallbacks (coil3.util, internal to Coil; an android.content.ComponentCallbacks2): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package p3

typealias d_2 = coil3.util.AndroidSystemCallbacks.ComponentCallbacks
