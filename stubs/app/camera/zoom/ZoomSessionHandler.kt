// Renamed Ktor HttpStatement (app.camera.zoom.ZoomSessionHandler: built from a request builder and a client; invokeWithRetry() is execute()) that CharacterRepository runs its atlas requests through; RippleHostView's copy only keeps one built with a tag, which it never reads. Hands on to the real HttpStatement.
package app.camera.zoom

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class ZoomSessionHandler private constructor(private val statement: HttpStatement?, @JvmField val tag: Int) {
    constructor(builder: HttpRequestBuilder, client: HttpClient) : this(HttpStatement(builder, client), 0)

    constructor(tag: Int) : this(null, tag)

    /** execute(): sends the request and returns the response with its body read. */
    suspend fun invokeWithRetry(): HttpResponse = statement!!.execute()
}
