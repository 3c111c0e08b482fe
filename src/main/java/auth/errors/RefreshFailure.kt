/*
 * Auth failure wrapping one RequestFailure. Equality, hash and text all derive from that cause, so
 * wrappers of equal causes are equal.
 */
package auth.errors

import requests.RequestFailure

class RefreshFailure(val cause: RequestFailure) : AuthFailure {
    override
fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshFailure) return false

        if (cause != other.cause) return false

        return true
    }

    override
fun hashCode(): Int {
        return cause.hashCode()
    }

    override fun toString(): String {
        return "RefreshFailure(cause=$cause)"
    }
}
