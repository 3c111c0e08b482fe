// Renamed OkHttp TaskQueue (okhttp3.internal.concurrent): joined to the real class.
package tasks

typealias TaskQueue = okhttp3.internal.concurrent.TaskQueue
