/*
 * Holds two function objects that serve as composable content lambdas for layout containers.
 * PanelContent is given a column scope and passes its stored values on to StarterGiftPanelContent.
 * ItemInboxContent is given a box-with-constraints scope and draws a centred, scaled dialog. Each
 * keeps its fields with loose types and casts them back when it runs. Each then calls its
 * composable body directly with the incoming composer.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import model.OutfitItem
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope

/**
 * The starter gift card's content (ConstrainedContent's card, in its column): StarterGiftPanelContent with the
 * gifts and their styles by id, the reveal count, the claim and shown flags, the sheet's scope and its two
 * callbacks, in the order the card hands them on.
 */
class PanelContent(
    private val items: List<Any?>,
    private val byId: Map<Any?, Any?>,
    private val revealedCount: MutableIntState,
    private val isClaiming: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val equippedState: MutableState<Any?>,
    private val onDismiss: Function0<*>,
    private val isBusy: Boolean,
    private val onStored: Function0<*>,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Each field is cast back to the exact type StarterGiftPanelContent takes. A value of another
     * type throws ClassCastException only when the content is composed, not when the object is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // The body runs with the caller's composer and 0 as its changed flags, so the incoming
        // changed value is not passed on.
        val body: @Composable () -> Unit = {
            (receiver as ColumnScope).StarterGiftPanelContent(
                items as List<OutfitItem>, byId as Map<String, EquipmentStyle>, revealedCount, isClaiming as MutableState<Boolean>,
                scope, equippedState as MutableState<Boolean>, onDismiss as () -> Unit, isBusy, onStored as () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The inbox dialog over the scene (inside a box with constraints): the dialog's text, one button per
 * action (handed to [onActionClick]) and close; it grows in with [scaleState] and is marked dismissed in
 * [dismissState] when closed.
 */
class ItemInboxContent(
    private val dialog: Any?,
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    private val onDismiss: Function0<*>,
    private val actions: List<*>,
    private val onActionClick: Function1<*, *>,
    private val dismissState: MutableState<Any?>,
    private val animState: MutableState<Any?>,
    private val scaleState: androidx.compose.runtime.State<*>,
) : Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The scope parameter is used only to centre the dialog through align.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The scale is read on every composition, and a null or non-number value falls back to 1f.
        // A value of 0.5, for example, draws the dialog at half size. The click handler with no
        // indication takes taps on the dialog itself and does nothing with them.
        val body: @Composable () -> Unit = {
            val scale = (scaleState.value as? Number)?.toFloat() ?: 1f
            Column(
                with(scope) { Modifier.align(androidx.compose.ui.Alignment.Center) }
                    .padding(24.dp)
                    .scaledBy(scale)
                    .background(AppTheme.background, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                    .clickable(interactionSource, null) {}
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null dialog leaves out the text line; any other value shows through toString.
                if (dialog != null) Text(dialog.toString(), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
                // One full-width button per action, in list order. An empty list leaves only the
                // close button.
                for (action in actions) {
                    // The action object goes back to the callback unchanged, cast so it can take
                    // any value.
                    PixelButton({ (onActionClick as Function1<Any?, Any?>).invoke(action) }, Modifier.fillMaxWidth(), AppTheme.primary) {
                        Text(action.toString(), color = AppTheme.textColor)
                    }
                }
                // The dismissed flag is set before onDismiss runs, so the callback already sees it
                // as true.
                PixelButton({
                    dismissState.value = true
                    onDismiss.invoke()
                }, Modifier.fillMaxWidth(), AppTheme.secondary) { Text(LocaleText.localized("关闭"), color = AppTheme.textColor) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * graphicsLayer scales the drawing on both axes equally but leaves the measured layout size as it
 * is.
 */
private fun Modifier.scaledBy(scale: Float): Modifier =
    this.graphicsLayer(scaleX = scale, scaleY = scale)
