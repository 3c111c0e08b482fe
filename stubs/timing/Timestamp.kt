// Renamed kotlin.time.Instant (the timestamps supabase-kt's auth keeps): joined to the real class.
@file:OptIn(kotlin.time.ExperimentalTime::class)

package timing

typealias Timestamp = kotlin.time.Instant
