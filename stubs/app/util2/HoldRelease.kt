// Stand-in for renamed library types whose bound reference R8 merged into ReceiverDispatch case 9 (app.util2.Stack, Hold, Release; the library could not be told from the code, and no caller of the app builds case 9): a list of hold and release entries is replayed on a stack; a hold clears what the stack holds, a release's action is launched in the stack's scope (app.camera.CoroutineBlock).
package app.util2

import kotlinx.coroutines.CoroutineScope

/** What the entries are replayed on: its scope, and what it holds. */
class Stack(val scope: CoroutineScope) {
    var held: Any? = null
        private set

    fun reset(value: Any?) {
        held = value
    }
}

/** An entry that clears the stack. */
object Hold

/** An entry whose action runs in the stack's scope. */
class Release(val action: suspend CoroutineScope.() -> Unit)
