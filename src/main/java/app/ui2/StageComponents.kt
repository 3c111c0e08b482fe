package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.FocusActionMenu
import app.focus.WzEffectSpec
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/**
 * The parts of the focus stage laid out in a box (FocusStageContent) and the scene's subtitle, in their
 * lowered form: each takes the caller's composer and changed bits. They hand on to the parts that
 * FocusScreenKt draws in a column, placed in the box.
 */
object StageComponents {
    /** An effect sprite centred on the stage (see FocusScreenKt.PetSpriteImage). */
    @JvmStatic
    fun drawStageBackground(
        scope: BoxScope, spec: WzEffectSpec, repeat: Int, visible: Boolean, loop: Boolean, scale: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = FocusScreenKt.PetSpriteImage(scope, spec, repeat, visible, loop, scale, composer, changed, defaults)

    /** One dot per step at the top of the stage, the first [step] filled. */
    @JvmStatic
    fun drawHeader(scope: BoxScope, step: Int, composer: Composer, changed: Int) =
        FocusScreenKt.stepDots(with(scope) { Modifier.align(Alignment.TopCenter) }, step, composer)

    /** The items found in this session, one chip each, along the stage's bottom. */
    @JvmStatic
    fun drawEntries(scope: BoxScope, entries: List<*>, composer: Composer, changed: Int) =
        FocusScreenKt.itemChips(with(scope) { Modifier.align(Alignment.BottomCenter) }, entries, composer)

    /** The coin bubble of the last coin event, over the stage's centre at its x offset. */
    @JvmStatic
    fun drawMenu(scope: BoxScope, menu: FocusActionMenu?, composer: Composer, changed: Int) =
        FocusScreenKt.coinBubble(with(scope) { Modifier.align(Alignment.Center) }, menu, composer)

    /** The stage's badge line at its bottom; nothing while [text] is null. */
    @JvmStatic
    fun drawBadge(scope: BoxScope, text: Any?, composer: Composer, changed: Int) =
        FocusScreenKt.caption(with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 28.dp), text, composer)

    /** The scene's subtitle, centred near the bottom of [modifier]'s area. */
    @JvmStatic
    fun drawSubtitle(subtitle: String, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(modifier, contentAlignment = Alignment.BottomCenter) {
            Text(
                subtitle,
                Modifier.padding(bottom = 48.dp, start = 24.dp, end = 24.dp)
                    .background(AppTheme.backdrop.copy(alpha = 0.6f), PixelComponentsKt.PixelShape).padding(horizontal = 10.dp, vertical = 4.dp),
                color = AppTheme.lightTextColor,
                fontSize = AppTheme.scaled(13).sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
