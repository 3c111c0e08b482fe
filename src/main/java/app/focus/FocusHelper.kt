package app.focus

/**
 * The two WZ effects of the focus stage, from WzEffectCatalog: the wind that loops behind the
 * pet and the one-shot effect played on each new level (the drop burst).
 */
object FocusHelper {
    val greenWindAsset: WzEffectSpec
        get() = WzEffectCatalog.specs[0] as WzEffectSpec

    val questClearAsset: WzEffectSpec
        get() = WzEffectCatalog.specs[1] as WzEffectSpec
}
