package app.assets

import app.focus.FocusHelper
import app.focus.WzEffectSpec

/** The focus stage's two WZ effects under the names the box stage uses (see FocusHelper). */
object StageAssets {
    /** The wind that loops behind the pet. */
    val greenWind: WzEffectSpec get() = FocusHelper.greenWindAsset

    /** The one-shot effect played on each new level. */
    val questClear: WzEffectSpec get() = FocusHelper.questClearAsset
}
