// Renamed supabase-kt Realtime (sync.OfflineSyncService, a RealtimeImpl whose setAuth lambda R8 merged into OfflineSyncSuspendLambda; listeners = subscriptions, currentToken = RealtimeImpl's access token): joined to the real public interface; RealtimeImpl is Kotlin-internal, public in its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package sync

import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.RealtimeImpl
import java.util.concurrent.atomic.AtomicReference

typealias OfflineSyncService = Realtime

/** Realtime.subscriptions: the channels by topic. */
val Realtime.listeners: Map<String, RealtimeChannel>
    get() = subscriptions

/** RealtimeImpl's access token (its private _accessToken), read through its accessToken getter. */
val Realtime.currentToken: AtomicReference<String?>
    get() = AtomicReference((this as RealtimeImpl).accessToken)
