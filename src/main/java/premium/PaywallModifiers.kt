package premium

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** Modifiers of the paywall panel. */
object PaywallModifiers {
    /** The panel's backdrop: the theme background behind the whole paywall. */
    @JvmStatic
    fun backdrop(modifier: Modifier, composer: Composer): Modifier = modifier.background(AppTheme.background)
}
