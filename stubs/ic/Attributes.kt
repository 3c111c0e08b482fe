// Renamed Ktor members of Attributes and URLBuilder (getOrNull, buildString): hand on to the real ones.
package ic

import io.ktor.http.URLBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** getOrNull(key) */
fun <T : Any> Attributes.e(key: AttributeKey<T>): T? = getOrNull(key)

/** buildString() */
fun URLBuilder.c(): String = buildString()
