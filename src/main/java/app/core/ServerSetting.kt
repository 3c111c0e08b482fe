package app.core

/**
 * The one setting that points the app at other servers (the stand-ins that tests and local runs
 * start on this machine): the JVM system property below, for example "http://127.0.0.1:8080".
 */
const val SERVER_PROPERTY = "dazepixel.server"

/**
 * Each fixed service URL passes through here where it is built. With the setting present its scheme,
 * host and port replace the URL's and the path and query stay; without it the URL is returned as
 * given. "https://api.example/api/buddy/join" with the setting "http://127.0.0.1:8080" gives
 * "http://127.0.0.1:8080/api/buddy/join".
 */
fun serverUrl(url: String): String {
    val server = System.getProperty(SERVER_PROPERTY)?.trim()?.trimEnd('/')
    if (server.isNullOrEmpty()) return url
    return url.replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*"), server)
}
