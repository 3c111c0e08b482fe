package app.core

/** The shared Json and Supabase client live in SupabaseHolder. */
typealias JsonHolder = SupabaseHolder
