// Renamed supabase-kt Realtime plugin: joined to the real realtime-kt class.
package vb

import io.github.jan.supabase.realtime.Realtime

/** The Realtime plugin; vb.b_2.a is its provider (the Companion). */
typealias b_2 = Realtime

val Realtime.Companion.a: Realtime.Companion
    get() = this
