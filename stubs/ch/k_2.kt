// Renamed androidx.compose.animation.core's PlatformOptimizedCancellationException as R8 merged MutationInterruptedException into it (ch.k_2(message, 1), thrown into a displaced mutation's job): joined to the real MutationInterruptedException (Kotlin-internal, public in its bytecode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNUSED_PARAMETER")
package ch

import androidx.compose.animation.core.MutationInterruptedException
import java.util.concurrent.CancellationException

/** The exception for kind 1, MutationInterruptedException, whose message is "Mutation interrupted". */
fun k_2(message: String?, kind: Int): CancellationException = MutationInterruptedException()
