package screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BuddyChatMessage
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.scene.SceneCharacterRenderLayout
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Pieces of the pixel screens under the names the lowered screens call them by: composables take the caller's
// composer and changed bits; the rest are the small values and actions those screens hand around.

/** A button label in the pixel font. */
@Composable
private fun Label(text: String, size: Int = 14, color: Color = AppTheme.textColor) = Text(
    text, color = color, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
    fontSize = AppTheme.scaled(size).sp, textAlign = TextAlign.Center,
)

/** An onboarding beat's reply button: its [label] is the beat's reply, its [status] the beat's kind. */
typealias ActionItem = app.ui2.OnboardingBeat

/** The kinds of onboarding beats (START: the beat that sets off). */
typealias ActionStatus = app.ui2.BeatKind

/** The beat's kind. */
val ActionItem.status: ActionStatus get() = kind

/** The beat's reply, the text on its button. */
val ActionItem.label: String get() = reply

/** A reveal card's frame [step] and whether it shows its face yet. */
data class ItemState(val step: Int, val revealed: Boolean)

/** The button animation [tag] of [animatable] (app.ui2.ButtonAnimator) as a coroutine block. */
@Suppress("UNUSED_PARAMETER")
fun ButtonAnimator(animatable: Animatable<Float, AnimationVector1D>, completion: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    { app.ui2.ButtonAnimator(animatable, tag).play() }

/** A menu entry: its [title] (a text key). */
data class MenuEntry(val title: String)

/** The phases of a screen's flow; actions wait for IDLE. */
enum class ScreenPhase {
    IDLE,
}

/** The easing of the screens' flashes. */
object ScreenMotion {
    @JvmField val easing: Easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)
}

/** Formats a duration given in seconds, as the focus summary shows it. */
object DurationFormat {
    @JvmStatic
    fun format(seconds: Int): String = app.ui2.formatDuration(seconds)
}

/** The labels of the confirm, cancel and recycle buttons (row slots). */
object ButtonLabels {
    @JvmField val okLabel: @Composable RowScope.() -> Unit = { Label(LocaleText.tr("确定")) }
    @JvmField val cancelLabel: @Composable RowScope.() -> Unit = { Label(LocaleText.tr("取消")) }
    @JvmField val recycleLabel: @Composable RowScope.() -> Unit = { Label(LocaleText.tr("回收")) }
}

/** Lambda group over a state: tag 9 clears the selection held in [state]; tag 2 sets [state] to true. */
class StateAction(private val state: MutableState<*>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (tag == 9) null else true
    }
}

/** Lambda group over a state: tag 15 opens what [state] shows (sets it to true). */
class CallbackLambdas(private val state: MutableState<*>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}

/** Button contents (row slots): tag 0 is a start arrow, or a loading bar while [busy]. */
class ContentLambdas(private val tag: Int, private val busy: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        if (busy) {
            Box(Modifier.fillMaxWidth().height(20.dp).padding(horizontal = 12.dp, vertical = 8.dp).background(AppTheme.textColor))
        } else {
            Label("▶", 16)
        }
    }
}

/** A titled section: [title] above a card holding [content]. */
typealias AuthRenderer = app.ui.SettingsComponents

/** A choice button's state: [readOnly] buttons take no taps; [extraVisible] shows the second tag. */
data class ButtonState(val readOnly: Boolean, val extraVisible: Boolean)

/** A small tag in [color] around [content]. */
object TabType {
    @JvmStatic
    fun tag(color: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        Box(
            (modifier ?: Modifier).background(PixelComponentsKt.fillOf(color, ColorRole.Dark), PixelComponentsKt.PixelShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) { PixelComponentsKt.Slot(content, this) }
    }
}

/** The focus screens' full-width action button: [text] at [fontSize] sp on [color]. */
object FocusComposables {
    @JvmStatic
    fun actionButton(text: String, onClick: Function0<*>, color: Color, enabled: Boolean, fontSize: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        app.scene.PixelButton({ onClick() }, Modifier.fillMaxWidth(), color, enabled) { Label(text, fontSize) }
    }
}

/** The bubble panel's layer: centred over the character of [layout], [size] px wide. */
class PanelLayerBlock(private val layout: SceneCharacterRenderLayout, private val size: Float, private val tag: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = layout.centerX() - size / 2f
    }
}

/** The bubble panel's content: tag 0 is [message]'s text in a speech bubble. */
class PanelMessageContent(private val tag: Int, private val message: BuddyChatMessage) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        PixelComponentsKt.PixelSpeechBubble(null, 180, false, 0f, 0f, MessageText(message.body.orEmpty()), composer, 0, 0)
    }

    private fun MessageText(text: String): @Composable () -> Unit = { Label(text, 12) }
}

/** The detail of a backpack item: its name and rarity in a dialog; a tap outside or the button closes it. */
object ItemDetail {
    @JvmStatic
    fun itemDetail(item: app.model.InventoryItem, style: Any?, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        app.scene.PixelDialog(onDismiss, null, ItemDetailBody(item, onDismiss), composer, 0, 0)

    private fun ItemDetailBody(item: app.model.InventoryItem, onDismiss: () -> Unit): @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Label(item.customName ?: LocaleText.tr(item.styleSlug), 16)
            Label(LocaleText.tr(item.level), 12, AppTheme.textSecondary)
            app.scene.PixelButton(onDismiss, Modifier.fillMaxWidth()) { Label(LocaleText.tr("确定")) }
        }
    }
}

/** A backpack slot's content (tag 3): the item's name, or nothing in an empty slot. */
class ItemSlotLambda(private val item: app.model.InventoryItem?, private val style: Any?, private val tag: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        if (item != null) Label(item.customName ?: LocaleText.tr(item.styleSlug), 10)
    }
}

/** A list row's action button: "+" where the entry is [missing], else "›". */
object ListItems {
    @JvmStatic
    fun actionButton(missing: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        app.scene.PixelButton(onClick, Modifier, if (missing) AppTheme.accentColor else AppTheme.buttonColor) {
            Label(if (missing) "+" else "›", 16)
        }
    }
}
