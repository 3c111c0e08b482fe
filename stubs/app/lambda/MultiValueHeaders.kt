// Renamed Ktor io.ktor.client.engine.UtilsKt DATE_HEADERS (app.lambda.MultiValueHeaders.names, the headers mergeHeaders sends once per value): private in Ktor with no public getter, so the real set is read through reflection.
package app.lambda

object MultiValueHeaders {
    /** Ktor's DATE_HEADERS set. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val names: Set<String> = Class.forName("io.ktor.client.engine.UtilsKt")
        .getDeclaredField("DATE_HEADERS")
        .apply { isAccessible = true }
        .get(null) as Set<String>
}
