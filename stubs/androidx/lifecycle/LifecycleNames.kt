// Renamed androidx.lifecycle names (LifecycleOwner, Lifecycle, its State and Event, LifecycleEventObserver, ViewModel, ViewModelStoreOwner, HasDefaultViewModelProviderFactory) and the members the code calls: joined to the real lifecycle classes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

typealias u_2 = LifecycleOwner

typealias w_2 = Lifecycle

typealias p_2 = Lifecycle.State

typealias o_2 = Lifecycle.Event

typealias s_2 = LifecycleEventObserver

typealias u0 = ViewModel

typealias z0_2 = ViewModelStoreOwner

typealias k_2 = HasDefaultViewModelProviderFactory

/** lifecycle */
fun LifecycleOwner.g(): Lifecycle = lifecycle

/** currentState */
val Lifecycle.c: Lifecycle.State
    get() = currentState

/** addObserver(observer) */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** defaultViewModelCreationExtras */
fun HasDefaultViewModelProviderFactory.e(): CreationExtras = defaultViewModelCreationExtras

/** Top-level lifecycle functions that R8 gathered in one class. */
object p0_2 {
    /** ViewModelStoreOwner.savedStateHandlesVM (internal to lifecycle), the lazy value SavedStateHandlesProvider reads. */
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM

    /** ViewModel.viewModelScope */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** View.setViewTreeLifecycleOwner(owner) */
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
