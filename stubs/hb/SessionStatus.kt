// Renamed supabase-kt SessionStatus and SessionStatus.Initializing (auth-kt status): joined to the real types.
package hb

typealias o_2 = io.github.jan.supabase.auth.status.SessionStatus

typealias l_2 = io.github.jan.supabase.auth.status.SessionStatus.Initializing
