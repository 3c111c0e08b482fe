// Renamed io.ktor.websocket.WebSocketSessionKt (R8 placed it as ee_2 in this package): a is close(session, reason), b is close(session) with the normal reason; both hand on to the real functions.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import io.ktor.websocket.CloseReason
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close

object ee_2 {
    @JvmStatic suspend fun a(session: WebSocketSession, reason: CloseReason) = session.close(reason)

    @JvmStatic suspend fun b(session: WebSocketSession) = session.close()
}
