// Renamed androidx.lifecycle.viewmodel.compose viewModel(modelClass, viewModelStoreOwner, key = null, factory = null, extras) (R8 moved it into j5_2.a): runs the real viewModel with that composer.
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object j5_2 {
    /** viewModel(modelClass, owner, null, null, extras) */
    @JvmStatic
    fun a(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel {
        @Suppress("UNCHECKED_CAST")
        val content = resolve(modelClass as KClass<ViewModel>, owner, extras) as (Composer, Int) -> ViewModel
        return content(composer, 0)
    }
}

private fun resolve(modelClass: KClass<ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras): @Composable () -> ViewModel = {
    viewModel(modelClass, owner, null, null, extras)
}
