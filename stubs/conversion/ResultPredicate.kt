// Stand-in for the R8-merged predicate lambda of Ktor's Collection<ContentConverter>.deserialize (an internal class): `{ it != null || body.isClosedForRead }`; tag 0 is the only form the callers use.
package conversion

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun ResultPredicate(body: ByteReadChannel, completion: Continuation<*>?, tag: Int): suspend (Any?) -> Boolean =
    { it != null || body.isClosedForRead }
