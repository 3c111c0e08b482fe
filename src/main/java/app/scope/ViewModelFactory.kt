/*
 * A single shared ViewModel factory that ignores the creation extras and passes the requested
 * class to app.util2.createViewModel as a Java class.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // The cast to T is unchecked, so a mismatched result fails only where the caller uses it.
        return app.util2.createViewModel(
            modelClass.java
        ) as T
    }
}
