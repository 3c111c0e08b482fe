// Stand-ins for the snapshotFlow managers of a newer androidx.compose.runtime (invented names runtime.SingleChannelManager, runtime.MultiChannelManager, runtime.ChannelSubscription; its messages name SingleSubscriptionSnapshotFlowManager; 1.9.4 has none): only the runtime's own runAndWatch copy (app.camera.util.CameraCompatHelper) uses them, so each has just the members that copy calls.
package runtime

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.channels.ProducerScope
import shared.ObservationManager

/** A subscription of one channel: what the multi-channel manager keeps per channel and subscription. */
class ChannelSubscription(@JvmField val channel: ProducerScope<*>, @JvmField val subscription: Any?)

/**
 * Manages the subscriptions of one channel: one (subscription) or more (subscriptions). A run's
 * reads are kept as the watched objects: one alone in soleWatched, more in watchSet.
 */
class SingleChannelManager(@JvmField var channel: ProducerScope<*>? = null) : ObservationManager() {
    @JvmField
    var subscription: Any? = null

    @JvmField
    var subscriptions: MutableScatterSet<Any?>? = null

    @JvmField
    var soleWatched: Any? = null

    @JvmField
    var watchSet: MutableScatterSet<Any?>? = null

    override fun readObserver(channel: ProducerScope<*>): (Any) -> Unit = { value ->
        val set = watchSet
        val sole = soleWatched
        if (set != null) {
            set.add(value)
        } else if (sole == null) {
            soleWatched = value
        } else if (sole != value) {
            val newSet = MutableScatterSet<Any?>()
            newSet.add(sole)
            newSet.add(value)
            watchSet = newSet
            soleWatched = null
        }
    }

    override fun beginObservation(channel: ProducerScope<*>) {
        if (this.channel == null) {
            this.channel = channel
        }
        soleWatched = null
        watchSet = null
    }

    override fun endObservation() {
    }

    override fun dispose() {
        channel = null
        subscription = null
        subscriptions = null
        soleWatched = null
        watchSet = null
    }
}

/** Manages the subscriptions of several channels: each channel's reads are kept per channel. */
class MultiChannelManager : ObservationManager() {
    @JvmField
    val entries: MutableList<ChannelSubscription> = ArrayList()

    /** channel -> the state objects its last run read */
    @JvmField
    val watched: MutableMap<ProducerScope<*>, MutableScatterSet<Any?>> = HashMap()

    @JvmField
    var current: ProducerScope<*>? = null

    override fun readObserver(channel: ProducerScope<*>): (Any) -> Unit = { value ->
        watched.getOrPut(channel) { MutableScatterSet() }.add(value)
    }

    override fun beginObservation(channel: ProducerScope<*>) {
        current = channel
        watched.remove(channel)
    }

    override fun endObservation() {
        current = null
    }

    override fun dispose() {
        entries.clear()
        watched.clear()
        current = null
    }
}
