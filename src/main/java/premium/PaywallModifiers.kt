package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** Modifiers of the paywall panel. */
object PaywallModifiers {
    /** The panel's backdrop: the theme background behind the whole paywall, scrolling it (its state remembered with [composer]) where it is taller than the screen. */
    @JvmStatic
    fun backdrop(modifier: Modifier, composer: Composer): Modifier =
        modifier.background(AppTheme.background).verticalScroll(m1.FoundationCalls.rememberScrollState(0, composer, 0, 1))
}
