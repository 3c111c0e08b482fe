// Renamed kotlinx.coroutines.flow.internal.ChannelFlow (ch.e_2): its callers see it as a Flow (the class itself needs the library's internal opt-in); its R8-renamed public fields (V context, W capacity, X onBufferOverflow) read from the real ChannelFlow.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package ch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow

typealias e_2 = Flow<Any?>

/** context. */
val Flow<*>.V: CoroutineContext get() = (this as ChannelFlow<*>).context

/** capacity. */
val Flow<*>.W: Int get() = (this as ChannelFlow<*>).capacity

/** onBufferOverflow. */
val Flow<*>.X: BufferOverflow get() = (this as ChannelFlow<*>).onBufferOverflow
