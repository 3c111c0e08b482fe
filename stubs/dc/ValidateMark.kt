// Renamed Ktor attribute key (io.ktor.client.plugins, private to Ktor's DefaultResponseValidation): an equal key (same name and type) under the given name.
package dc

import io.ktor.util.AttributeKey

object d_2 {
    /** ValidateMark: set on a call whose failed response was already validated. */
    @JvmField
    val b: AttributeKey<Unit> = AttributeKey("ValidateMark")
}
