// Renamed OkHttp TaskRunner (okhttp3.internal.concurrent): joined to the real class.
package tasks

typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner
