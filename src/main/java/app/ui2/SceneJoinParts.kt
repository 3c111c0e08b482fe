package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.GoodThingStory
import app.model.InboxMessage
import app.model.InventoryItem
import app.scene.BitmapRimLight
import app.scene.PixelComponentsKt
import app.scene.TravelSceneState
import app.theme.AppTheme

/** The battle phases under the name the helper controller uses. */
typealias HelperPhase = BattlePhase

/** How the buddy moves in an onboarding beat, under the names the scene tiles use. */
typealias MotionMode = BeatState

typealias ImmutableSubList = BeatState

/** The paths of the home screen's icons. */
object IconPaths {
    /** The edge of the icons. */
    val iconSize: Dp = 24.dp

    /** The journal outline of the home icons, moved down by [offset] of the height (see wavePath). */
    fun outlinePath(scope: DrawScope, offset: Float): Path = wavePath(scope, offset)
}

/** The id of a list item, whichever of the app's records it is. */
object IdProperty {
    fun get(item: Any?): Any? = when (item) {
        is InventoryItem -> item.id
        is InboxMessage -> item.id
        is GoodThingStory -> item.id
        else -> null
    }
}

/**
 * A prompt of the immersive scene: [message] framed over the scene, centred when [centered], with
 * [content] under it while [showContent]. [style] is the scene's environment the prompt sits in.
 */
@Composable
fun ImmersiveSystemPrompt(
    message: String,
    style: Any?,
    centered: Boolean,
    modifier: Modifier,
    showContent: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier, contentAlignment = if (centered) Alignment.Center else Alignment.BottomCenter) {
        Column(
            Modifier.padding(24.dp).fillMaxWidth().background(AppTheme.backdrop.copy(alpha = 0.8f), PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(message, color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(15).sp, textAlign = TextAlign.Center)
            if (showContent) content()
        }
    }
}

/**
 * The onPositioned callbacks of the content screen; tag 1 keeps the measured height of the content
 * column in its state.
 */
class HeightTracker(private val tag: Int, private val state: MutableIntState) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        when (tag) {
            1 -> state.intValue = (coordinates as LayoutCoordinates).size.height
        }
        return Unit
    }
}

/** The scene tile's buddy layer for an onboarding beat: the beat's characters drawn as MotionRimLightContent draws them. */
class OfflineFocusState(entries: ArrayList<Any?>, beat: OnboardingBeat) :
    Function5<ColumnScope, TravelSceneState, BitmapRimLight, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content = MotionRimLightContent(entries as ArrayList<Any>, beat)

    override fun invoke(scope: ColumnScope, scene: TravelSceneState, light: BitmapRimLight, composer: Composer, changed: Int) =
        content.invoke(scope, scene, light, composer, changed)
}

/** The outfit model under the name the splash screen uses. */
typealias Outfit = app.model.Outfit
