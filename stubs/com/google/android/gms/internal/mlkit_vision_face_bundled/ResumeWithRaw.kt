// Continuation.resumeWith given the unboxed kotlin.Result value that bb_2.a (ResultKt.createFailure) returns, as the lowered code passes it: boxes it back into the real Result.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlin.coroutines.Continuation

/** resumeWith(result) where result is a Result's inner value (a value, or the failure bb_2.a made). */
fun <T> Continuation<T>.resumeWith(result: Any?) {
    resumeWith(Result<T>(result))
}
