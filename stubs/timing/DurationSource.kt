// Renamed androidx.compose.ui.graphics.ColorProducer (timing.DurationSource; its Kotlin-mangled invoke-0d7_KjU, which no Kotlin source can override by name, given as duration(): Long, the packed color): joined to the real interface, invoke handing on to duration().
package timing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** A ColorProducer whose color is the packed value duration() gives (material3 RippleNodeFactory's `ColorProducer { color }`). */
interface DurationSource : ColorProducer {
    /** The produced color, packed as Color.value's bits. */
    fun duration(): Long

    override fun invoke(): Color = Color(duration().toULong())
}
