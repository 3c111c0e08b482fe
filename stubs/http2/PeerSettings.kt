// Renamed okhttp3.internal.http2.Settings: joined to the real class; initialWindowSize() reads its property.
package http2

import okhttp3.internal.http2.Settings

typealias PeerSettings = Settings

/** Settings.initialWindowSize */
fun Settings.initialWindowSize(): Int = initialWindowSize
