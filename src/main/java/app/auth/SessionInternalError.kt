/*
 * Session failure wrapping an ApiException, printed as InternalServerError.
 */
package app.auth

import app.network.ApiException

internal data class SessionInternalError(val exception: ApiException): SessionFailure {
    override fun toString(): String = "InternalServerError(exception=$exception)"
}
