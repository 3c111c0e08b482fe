/*
 * Holds pieces of the roll screen. RollAction forwards the animation-skip flag to a roll callback
 * when tapped. RollButton and RollingPanel are lowered forms: each builds a composable body and
 * runs it by casting to (Composer, Int) with the given composer and 0. Their changed argument is
 * not read.
 */
package app.ui2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.RollSingleResult
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** The compare panel's choices: the same lambda group as [SectionSelectLambda], tag first. */
typealias SelectAction = SectionSelectLambda

/** Starts a roll: [onRoll] gets whether the roll animation is skipped, as [animationOff] holds it when the tap comes. */
class RollAction(private val tag: Int, private val animationOff: MutableState<*>, private val onRoll: Function1<*, *>) : () -> Unit {
    /**
     * Only a value equal to true counts as skipping, so a null or non-Boolean state gives false.
     * The unchecked cast means onRoll must accept a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onRoll as Function1<Any?, *>).invoke(animationOff.value == true)
    }
}

/** The roll button: a roll costs 100 coins; disabled when [enabled] is false. */
@Suppress("UNCHECKED_CAST")
fun RollButton(enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
    // The horizontal padding comes before the background, so it is an outer margin. The vertical
    // padding comes after clickable, so the whole 14dp band is tappable. When disabled, taps are
    // ignored and the background switches to buttonDisabled while the border stays.
    val body: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                .background(if (enabled) AppTheme.buttonColor else AppTheme.buttonDisabled, PixelComponentsKt.PixelShape)
                .border(2.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable(enabled = enabled) { onClick.invoke() }
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                LocaleText.translate("抽取（100 金币）"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(14).sp,
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** While a roll runs: a pulsing note, and the rolled item's name once the server has answered. */
@Suppress("UNCHECKED_CAST")
fun RollingPanel(result: RollSingleResult?, reward: Any?, composer: Composer, changed: Int) {
    // The alpha runs from 0.4 to 1 over 500ms and then back, repeating for as long as the panel is
    // composed.
    val body: @Composable () -> Unit = {
        val pulse by rememberInfiniteTransition(label = "rolling").animateFloat(
            0.4f, 1f, infiniteRepeatable(tween(500), RepeatMode.Reverse), label = "rolling",
        )
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                LocaleText.translate("抽取中…"), Modifier.alpha(pulse), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp,
            )
            // Until a result arrives, only the pulsing note shows.
            if (result != null) {
                // The rolled item's name goes through translate and is drawn in the highlight
                // colour.
                Text(
                    LocaleText.translate(result.item.name), color = AppTheme.highlight, fontFamily = AppTheme.pixelFont,
                    fontSize = AppTheme.scaled(13).sp,
                )
            }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
