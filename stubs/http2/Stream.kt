// Renamed okhttp3.internal.http2.Http2Stream: joined to the real class.
package http2

typealias Stream = okhttp3.internal.http2.Http2Stream
