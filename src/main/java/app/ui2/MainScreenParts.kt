package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.buddy.FocusLaunchState
import app.model.StarterDrawItem
import app.wardrobe.WardrobeStyle
import app.scene.PixelComponentsKt

/*
 * The screens MainScreen (app.buddy) calls in their lowered form, under the names it gives them,
 * each running the app's screen for that state with the caller's composer.
 */

/** The launch overlay of a starting focus: its stage (FocusComposables.FocusLaunchCard). */
fun StatusMessageView(launchState: FocusLaunchState, composer: Composer, changed: Int) =
    FocusComposables.FocusLaunchCard(launchState, composer, changed)

/**
 * The profile setup of a user who has not completed onboarding: OnboardingScreen with the styles,
 * the submitting flag, the error with its dismiss action, and completion (name, gender, items).
 */
@Suppress("UNCHECKED_CAST")
fun ProfileSetup(
    styles: Map<String, *>, submitting: Boolean, errorMessage: String?, onDismissError: Function0<*>,
    onComplete: Function3<*, *, *, *>, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    OnboardingScreen(
        styles as Map<String, WardrobeStyle>, submitting, errorMessage, onDismissError as () -> Unit,
        onComplete as (String, String, List<StarterDrawItem>) -> Unit,
    )
}
