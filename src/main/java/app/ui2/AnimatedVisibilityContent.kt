/*
 * Draws a level panel inside an animated-visibility block and leaves the scope and changed flags
 * unused. The expanded flag selects compact mode. Compact mode keeps the bare modifier at 0.8
 * scale. Otherwise the panel gets 1.0 scale with navigation-inset and margin padding. The enabled
 * flag is passed into the card options.
 */
package app.ui2

import animation.VisibilityScope
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import layout.InsetsProvider
import layout.Paddings
import runtime.ComposerCore
import ui.ModifierCompanion
import ui.UiModifier
import app.closures.end

class AnimatedVisibilityContent(
    val enabled: Boolean,
    val expanded: Boolean,
    val sheetState: ProfilePayload,
    val sheetConfig: Outfit,
    val items: List<*>,
    val callback: LevelInfo,
) : Function3<VisibilityScope, ComposerCore, Int, Unit> {
    override fun invoke(animatedVisibilityScope: VisibilityScope, composer: ComposerCore, changed: Int) {
        val options = CardOptions(null, false, enabled, 3)
        val compact = expanded
        val scale = if (compact) 0.8f else 1.0f
        var modifier: UiModifier = ModifierCompanion.base
        // Each branch opens a replace group under its own key, so the single end call after the if
        // closes whichever group was opened and keeps the two layouts as separate groups.
        if (compact) {
            composer.startReplaceGroup(362795794)
        } else {
            composer.startReplaceGroup(362853764)
            // 非紧凑模式下避开系统栏并留出边距
            modifier = Paddings.padding(
                Paddings.insetsPadding(modifier, InsetsProvider.current(composer).navigationInsets),
                24f,
                12f
            )
        }
        composer.end(false)
        PixelCardKt.levelPanel(
            sheetState,
            sheetConfig,
            items,
            callback,
            modifier,
            0,
            options,
            scale,
            null,
            composer,
            72,
            288
        )
    }
}
