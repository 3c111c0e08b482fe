// Renamed okhttp3.internal.http2.ErrorCode: joined to the real enum.
package http2

typealias StreamErrorCode = okhttp3.internal.http2.ErrorCode
