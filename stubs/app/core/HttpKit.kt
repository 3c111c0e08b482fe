// Another name (app.core.HttpKit) for the project's shared OkHttp client, leaderboard.NetworkConfig: hands on to it.
package app.core

import okhttp3.OkHttpClient

object HttpKit {
    /** leaderboard.NetworkConfig.httpClient. */
    @JvmStatic
    val client: OkHttpClient
        get() = leaderboard.NetworkConfig.httpClient
}
