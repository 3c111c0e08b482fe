/*
 * An app event that carries the message text of a failure.
 */
package app.core

data class Failure(val message: String) : AppEvent
