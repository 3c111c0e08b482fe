// Renamed Coil 3 AndroidSystemCallbacks (coil3.util, internal to Coil) as the app's copy of its ComponentCallbacks names it: joined to the real class (its members are in k7's and w7's stubs).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package c4

typealias a0_2 = coil3.util.AndroidSystemCallbacks
