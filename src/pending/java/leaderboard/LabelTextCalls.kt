package leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** LabelText in its lowered form (explicit composer, changed and default bits: 2 selected, 4 primary) for the lowered dialog lambdas. */
@JvmName("LabelTextLowered")
internal fun LabelText(text: String, selected: Boolean, primary: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        LabelText(text, if (defaults and 2 != 0) false else selected, if (defaults and 4 != 0) false else primary)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
