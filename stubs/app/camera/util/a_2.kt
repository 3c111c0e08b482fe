// Stand-in for coil-network-okhttp's ContinuationCallback (app.camera.util.a_2; a package-private class that can't be built from here): resumes the continuation with the call's response or failure.
package app.camera.util

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class a_2(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A call cancelled with the coroutine already finished has nobody left to tell.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
