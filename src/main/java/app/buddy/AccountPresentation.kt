/*
 * Holds a request id paired with the mode it starts in.
 */
package app.buddy

data class AccountPresentation(
    val requestId: Long,
    val initialMode: ArityTag
)
