/*
 * AppEvent holding nullable status and kind; toString prints both.
 */
package app.core

data class SuccessResult(val status: AccountStatus?, val kind: CallbackType?) : AppEvent {
    override fun toString(): String = "Success(status=$status, kind=$kind)"
}
