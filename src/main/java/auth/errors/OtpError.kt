/*
 * Auth failure carrying an error code and its description, compared and hashed by value over both
 * strings.
 */
package auth.errors

import codes.ErrorCode
import lookup.fromValue

class OtpError(val error: String, val errorDescription: String) : AuthFailure {
    init {
        ErrorCode.fromValue(error)
    }

    override
fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpError) return false

        if (error != other.error) return false
        if (errorDescription != other.errorDescription) return false

        return true
    }

    override
fun hashCode(): Int {
        var result = error.hashCode()
        // Combines both field hashes with multiplier 31, consistent with equals comparing the same
        // two fields.
        result = 31 * result + errorDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "OtpError(error=$error, errorDescription=$errorDescription)"
    }
}
