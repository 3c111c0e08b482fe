// Renamed members of okhttp3.Response (Y = code, b0 = body), okhttp3.ResponseBody (f = contentLength, h0 = source) and okio.BufferedSource (o0 = inputStream): hand on to the real members.
package mh

import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import java.io.InputStream

/** Response.code. */
val Response.Y: Int
    get() = code

/** Response.body. */
val Response.b0: ResponseBody?
    get() = body

/** ResponseBody.contentLength(). */
fun ResponseBody.f(): Long = contentLength()

/** ResponseBody.source(). */
fun ResponseBody.h0(): BufferedSource = source()

/** BufferedSource.inputStream(). */
fun BufferedSource.o0(): InputStream = inputStream()
