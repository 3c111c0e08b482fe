// Renamed Ktor io top-level functions (io.ktor.utils.io.h0_2, R8-merged ByteReadChannel/ByteWriteChannel operations): q is CoroutineScope.writer(context, autoFlush, block) with its default mask, c is ByteReadChannel.copyTo(channel, limit); each hands on to the real one.
package io.ktor.utils.io

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object h0_2 {
    /** writer$default(scope, context, autoFlush = false, block): mask value 1 leaves the context at its default, autoFlush (dropped by R8) is false. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(scope: CoroutineScope, context: CoroutineContext, block: Any?, mask: Int): WriterJob =
        scope.writer(if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context, false, block as suspend WriterScope.() -> Unit)

    /** ByteReadChannel.copyTo(channel, limit). */
    @JvmStatic suspend fun c(source: ByteReadChannel, target: ByteWriteChannel, limit: Long): Long = source.copyTo(target, limit)
}
