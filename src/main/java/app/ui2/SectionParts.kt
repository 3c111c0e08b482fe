package app.ui2

import androidx.compose.animation.core.Spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import java.time.format.DateTimeFormatter

/** A titled section of the settings lists; the same piece as [ScreensKt.titledSection]. */
fun labeledSection(title: String, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    ScreensKt.titledSection(title, modifier, content, composer, changed, defaults)

/** Stiffness of the spring a pressed button returns on. */
const val ReleaseStiffness: Float = Spring.StiffnessMediumLow

/** Whether the preview flashes through its frames when a result arrives. */
class PreviewFlash(@JvmField val enabled: Boolean)

/** Pieces of the stats screens. */
object StatsLayoutHelper {
    /** The time of day of a diary entry. */
    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** The countdown length picker: the countdown options, three to a row, [selected] marked. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TabPicker(selected: Int, onSelect: Function1<Int, Unit>, composer: Composer, changed: Int) {
        (TabPickerLambda(selected, onSelect) as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
