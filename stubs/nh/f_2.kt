// Renamed OkHttp name holder (nh.f_2, okhttp3.internal's okHttpName): b is the name OkHttp gives its threads and tasks, worked out from the client's class name as OkHttp does.
package nh

import okhttp3.OkHttpClient

object f_2 {
    /** okHttpName: "OkHttp". */
    @JvmField
    val b: String = OkHttpClient::class.java.name.removePrefix("okhttp3.").removeSuffix("Client")
}
