package app.ui.pixel

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.buddy.MainScreen
import app.buddy.contentLambda

/**
 * R8 lambda group of the root UI, one branch per tag: 11 is contentLambda, the main screen with
 * the view model the ViewModelStoreOwner provides; 12 is overlayLambda, the root that
 * MainActivity sets as its content, which draws contentLambda inside the app's theme.
 */
@Suppress("ClassName")
class n2_2(val tag: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (tag) {
            11 -> MainScreen(null, composer, 0)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = contentLambda as @Composable () -> Unit
                val themed: @Composable () -> Unit = { MaterialTheme(content = content) }
                @Suppress("UNCHECKED_CAST")
                (themed as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
