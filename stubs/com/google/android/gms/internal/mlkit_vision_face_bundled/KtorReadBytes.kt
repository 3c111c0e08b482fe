// Renamed Ktor HttpResponse.readBytes() (moved by R8 into this package): hands on to the real bodyAsBytes().
package com.google.android.gms.internal.mlkit_vision_face_bundled

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes

object ke_2 {
    /** response.readBytes(): the whole body as bytes. */
    @JvmStatic
    suspend fun a(response: HttpResponse): ByteArray = response.bodyAsBytes()
}
