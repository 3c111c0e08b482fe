// Renamed library types that the app's merged CoroutineTask casts to: app.camera.Action (a callback, kotlin's Function0) and app.camera.RankingRequest (okhttp3.Request.Builder, the ranking request built before the call): joined to the real ones.
package app.camera

typealias Action = () -> Any?

typealias RankingRequest = okhttp3.Request.Builder
