/*
 * A StreamException subtype that carries a message and a cause, which may be null.
 */
package app.stream

import errors.StreamException

class DecodeException(message: String, cause: Throwable?) : StreamException(message, cause)
