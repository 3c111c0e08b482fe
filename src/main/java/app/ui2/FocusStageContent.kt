/*
 * Fills a stage box with layered content and then status views. A Box stacks its children in call
 * order, so the two backgrounds, header, entries, menu, badge frame and badge are drawn first, and
 * everything after them sits above. The status view is always shown. When compact is false, a
 * spring-animated overlay follows expanded, an effects strip is added, and a tap area flips
 * expanded through a remembered StateAction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.assets.StageAssets
import app.focus.FocusActionMenu
import app.focus.FocusModeSettings

class FocusStageContent(
    val header: Int,
    val layout: StageLayout,
    val entries: List<*>,
    val menu: FocusActionMenu,
    val focusState: FocusModeState,
    val settings: FocusModeSettings,
    val compact: Boolean,
    val expanded: MutableState<Boolean>
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: BoxScope,
        p2: Composer,
        p3: Int
    ) {
        var realChanged = p3
        // When the caller gave no change bits for the scope, the composer is asked, and either
        // 0b0100 (changed) or 0b0010 (same) is recorded.
        if ((realChanged and 0b0110) == 0) {
            realChanged = realChanged or if (p2.changed(p1)) 0b0100 else 0b0010
        }

        if (p2.shouldExecute((realChanged and 0x13) != 18, realChanged and 1)) {
            // Only the scope's bits are forwarded, so each child call can skip on its own when the
            // scope is unchanged.
            val scopeChanged = realChanged and 0b1110
            StageComponents.drawStageBackground(
                p1,
                StageAssets.greenWind,
                1,
                true,
                true,
                1.25f,
                p2,
                scopeChanged or 0x36180,
                0
            )
            StageComponents.drawHeader(p1, header, p2, scopeChanged)
            val currentLayout = layout
            // The second layer takes its count from layout and passes false, false and 0f, where
            // the first layer used 1, true, true and 1.25f.
            StageComponents.drawStageBackground(
                p1,
                StageAssets.questClear,
                currentLayout.count,
                false,
                false,
                0.0f,
                p2,
                scopeChanged,
                28
            )
            StageComponents.drawEntries(p1, entries, p2, scopeChanged)
            StageComponents.drawMenu(p1, menu, p2, scopeChanged)
            // The badge frame position is read from focusState on every recomposition, and 0x40 is
            // added to the forwarded change bits.
            AuthRenderer.drawFrame(p1, focusState.getBadgeOffset(), p2, scopeChanged or 0x40)
            StageComponents.drawBadge(p1, currentLayout.selectedSlot, p2, scopeChanged)

            val currentSettings = settings
            val mode = currentSettings.mode
            val progress = currentSettings.progress
            val label = currentSettings.label
            val topModifier = with(p1) { Modifier.align(i3.b_2.b0) }
            val currentCompact = compact
            FocusStatusViews.drawStatus(mode, progress, label, currentCompact, topModifier, p2, 0)
            if (!currentCompact) {
                // The two compact branches use distinct group keys, which keeps their remembered
                // values apart, so switching compact drops the toggle instead of reusing it.
                p2.startReplaceGroup(-37736762)
                val currentExpanded = expanded
                val visible = currentExpanded.value
                val stiffness = FocusStatusViews.panelStiffness
                // Visibility tracks expanded.value. The enter and exit specs are built from the
                // same 0.86f and panelStiffness values.
                j1.x_2.b(
                    visible,
                    s1.y1_2.c,
                    j1.k0_2.a(k1.c_2.o(0.86f, stiffness, null, 4), 2),
                    j1.k0_2.b(k1.c_2.o(0.86f, stiffness, null, 4), 2),
                    null,
                    AuthRenderer.overlayContent,
                    p2,
                    200112,
                    16
                )
                val effects = currentSettings.effects
                val expandedNow = currentExpanded.value
                val bottomAlignment = i3.b_2.d0
                val bottomModifier = with(p1) { Modifier.align(bottomAlignment) }
                val padding = 12f
                FocusStatusViews.drawEffects(
                    effects,
                    expandedNow,
                    s1.d_2.z(bottomModifier, 108, padding, padding, padding),
                    p2,
                    0
                )
                // Tap area over the lower half that toggles the panel.
                val tapArea = s1.y1_2.b(s1.y1_2.d(with(p1) { Modifier.align(bottomAlignment) }, 0.5f), 0.5f)
                val changed = p2.changed(currentExpanded)
                var toggle = p2.rememberedValue()
                // The toggle is rebuilt only when a different expanded state object arrives, so
                // repeated recompositions share one callback.
                if (changed || toggle === Composer.Empty) {
                    toggle = StateAction(currentExpanded, 5)
                    p2.updateRememberedValue(toggle)
                }
                s1.q_2.a(m1.n_2.k(tapArea, false, null, null, toggle as () -> Unit, 15), p2, 0)
                p2.endReplaceGroup()
            } else {
                // Compact mode still opens an empty group, so the group structure stays balanced.
                p2.startReplaceGroup(-35926238)
                p2.endReplaceGroup()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
