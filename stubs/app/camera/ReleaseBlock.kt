// Stand-in for the coroutine body R8 merged with ReceiverDispatch case 9 (app.camera.CoroutineBlock, tag 17): runs the release entry's action (see app.util2.Stack).
package app.camera

import app.util2.Release
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun CoroutineBlock(release: Release, completion: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    release.action
