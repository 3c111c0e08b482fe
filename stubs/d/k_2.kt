// Renamed androidx.activity ManagedActivityResultLauncher (activity-compose) and ActivityResultLauncher.launch: joined to the real class.
package d

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

typealias k_2<I, O> = ManagedActivityResultLauncher<I, O>

/** launch(input, options) */
fun <I> ActivityResultLauncher<I>.a(input: I, options: ActivityOptionsCompat?) {
    launch(input, options)
}
