// Renamed readBytes helpers that R8 moved into this package under one name (ke_2): kotlin.io's InputStream.readBytes() and Ktor's HttpResponse.readBytes(), each handing on to the real function.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import java.io.InputStream

object ke_2 {
    /** input.readBytes(): the whole stream as bytes. */
    @JvmStatic
    fun a(input: InputStream): ByteArray = input.readBytes()

    /** response.readBytes(): the whole body as bytes. */
    @JvmStatic
    suspend fun a(response: HttpResponse): ByteArray = response.bodyAsBytes()
}
