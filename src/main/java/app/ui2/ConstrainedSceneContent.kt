/*
 * Lays out a recap panel inside a framed surface sized from the incoming box constraints. The
 * width is the clamped available width, and the height is 82% of maxHeight. A remembered
 * ScrollLayerEffect built from the scroll and pager states is attached to the frame modifier.
 * Every constructor value goes to WalkRecapPanel, which is drawn inside a Box as the frame's
 * content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.currentComposer
import app.model.EquipmentStyle
import app.scene.PixelComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ColumnComponents
import app.core.SceneActions
import app.core.SceneDefinition
import app.model.FocusSummaryData
import app.scene.ColorRole
import app.scene.FrameSurface
import app.scene.ScrollLayerEffect
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope

class ConstrainedSceneContent(
    val scrollState: State<*>,
    val pagerState: State<*>,
    val profile: FocusSummaryData,
    val environment: SceneDefinition?,
    val settings: ColumnComponents,
    val items: List<*>,
    val title: String,
    val app: DazepixelApplication,
    val cache: Map<*, *>,
    val selectedItem: MutableState<*>,
    val actions: SceneActions?,
    val scope: CoroutineScope,
    val onClose: () -> Unit,
    val onOpen: () -> Unit,
    val dialogOpen: MutableState<*>,
    val infoOpen: MutableState<*>,
    val loading: MutableState<*>,
    val errorShown: MutableState<*>
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: BoxWithConstraintsScope,
        p2: Composer,
        flags: Int
    ) {
        var realChanged = flags
        // Bits 0b0110 hold the change state of the box scope. When the caller left them empty, the
        // composer is asked and 0b0100 (changed) or 0b0010 (same) is set.
        if ((flags and 0b0110) == 0) {
            realChanged = realChanged or if (p2.changed(p1)) 0b0100 else 0b0010
        }

        // The first argument is false only when the masked flags equal 18, which lets the composer
        // skip the body; otherwise everything below runs again.
        if (p2.shouldExecute((realChanged and 0x13) != 18, realChanged and 1)) {
            // Frame width is the available width minus margins, capped at 360dp.
            val available = p1.maxWidth - 44.dp
            // For example, a maxWidth of 420dp leaves 376dp and is capped to 360, while 300dp
            // gives 256.
            val clamp = minOf(available, 360.dp).value
            val widthModifier = s1.y1_2.m(Modifier, clamp)
            // Only the raw float of 82% of maxHeight is passed, so 800dp becomes 656.
            val sizeModifier = s1.y1_2.g(0.0f, (p1.maxHeight * 0.82f).value, 1, widthModifier)
            val scrollState2 = scrollState
            val changed = p2.changed(scrollState2)
            val pager = pagerState
            val anyChanged = changed or p2.changed(pager)
            var rememberScroll = p2.rememberedValue()
            // The effect is rebuilt on first composition or when either state object changes;
            // otherwise the stored instance is reused.
            if (anyChanged || rememberScroll === Composer.Empty) {
                rememberScroll = ScrollLayerEffect(scrollState2, pager, 2)
                p2.updateRememberedValue(rememberScroll)
            }
            val frameModifier = p3.c0_2.n(sizeModifier, rememberScroll as (Any?) -> Unit)
            val background = p3.c0_2.d(4282005570L)
            @Suppress("UNCHECKED_CAST")
            val panel = WalkRecapPanel(
                profile, environment, settings, items as List<String>, title, app, cache as Map<String, EquipmentStyle>,
                selectedItem as MutableState<Any?>, actions, scope, onClose, onOpen, dialogOpen as MutableState<Any?>,
                infoOpen as MutableState<Any?>, loading as MutableState<Any?>, errorShown as MutableState<Any?>,
            )
            // The recap takes the frame's box: the frame lays its content in a column, so the panel gets a box of its own.
            val composableLambda = c3.l_2.d(-597377383, { _: Any?, composer: Composer, _: Int ->
                PixelComponentsKt.run(composer) { Box { panel(this, currentComposer, 0) } }
            }, p2)
            FrameSurface.drawFrame(
                frameModifier,
                background,
                0,
                ColorRole.Dark,
                composableLambda,
                p2,
                28080,
                0
            )
        } else {
            // When skipping, the group's previous output is kept as it is.
            p2.skipToGroupEnd()
        }
    }
}
