package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/**
 * The forms of the account panel, in the order its titles are picked by ordinal: the account
 * overview, create account, sign in, forgot password and set a new password.
 * The companion holds the small composables the screens reach through this name.
 */
enum class AuthMode {
    MAIN,
    CREATE,
    SIGN_IN,
    FORGOT_PASSWORD,
    RECOVER_PASSWORD;

    companion object {
        /** The scrolling option list of a sheet (lowered: explicit composer, changed and defaults). */
        @JvmStatic
        fun OptionList(
            modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
            content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
        ) = PixelLazyColumn(modifier, state, contentPadding, arrangement, content, composer, changed, defaults)

        /** The badge frame of the focus stage, pushed down by [badgeOffset] dp from the top end. */
        @JvmStatic
        fun drawFrame(scope: BoxScope, badgeOffset: Float, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
            with(scope) {
                Box(
                    Modifier.align(Alignment.TopEnd).offset(y = badgeOffset.dp).size(44.dp)
                        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                )
            }
        }

        /** What the expanded focus panel lays over the stage: a dimming scrim. */
        @JvmField
        val overlayContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            Box(Modifier.fillMaxSize().background(AppTheme.backdrop.copy(alpha = 0.35f)))
        }

        /** The icon of an equipment style: its slot emoji, drawn at the given opacity. */
        @Composable
        fun section(equipment: EquipmentStyle?, opacity: EquipmentOpacity) {
            Box(Modifier.fillMaxSize().alpha(opacity.alpha), contentAlignment = Alignment.Center) {
                Text(app.scene.PixelComposablesKt.slotEmoji(equipment?.slot), fontSize = 48.sp)
            }
        }
    }
}

/** The same modes under the names the other screens use. */
typealias AuthRenderer = AuthMode
typealias AuthScreen = AuthMode

/** How an equipment icon is drawn. */
enum class EquipmentOpacity(val alpha: Float) {
    SOLID(1f),
}
