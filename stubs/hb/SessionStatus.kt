// Renamed supabase-kt SessionStatus, SessionStatus.Initializing and SessionSource.External (auth-kt status): joined to the real types.
package hb

typealias o_2 = io.github.jan.supabase.auth.status.SessionStatus

typealias l_2 = io.github.jan.supabase.auth.status.SessionStatus.Initializing

/** io.github.jan.supabase.auth.status.SessionSource.External; hb.e_2.a is the object itself. */
typealias e_2 = io.github.jan.supabase.auth.status.SessionSource.External

/** SessionSource.External (INSTANCE) */
val io.github.jan.supabase.auth.status.SessionSource.External.a: io.github.jan.supabase.auth.status.SessionSource.External
    get() = this
