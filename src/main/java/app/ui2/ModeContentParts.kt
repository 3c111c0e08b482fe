package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.StarterDrawItem
import app.model.StarterDrawSet
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope

/** The starter draw's extra items (the deck the equip page hands out). */
val StarterDrawSet.deck: List<Any> get() = drawItems

/** The starter items drawn for the male look. */
val StarterDrawSet.maleStarters: List<StarterDrawItem> get() = male

/** The starter items drawn for the female look. */
val StarterDrawSet.femaleStarters: List<StarterDrawItem> get() = female

/** The item ids of the [gender]'s look wearing [items] (see starterMergedSlots). */
fun tagStarters(gender: String, items: List<StarterDrawItem>): List<Int> = starterMergedSlots(gender, items)

/** The page's continue action: OnboardingProceedAction with the same arguments in order. */
@Suppress("UNCHECKED_CAST")
fun ProfileConfirmAction(
    enabled: Boolean, application: DazepixelApplication, beat: OnboardingBeat, keyboard: SoftwareKeyboardController,
    onComplete: Function3<*, *, *, *>, starterItems: List<*>, scope: CoroutineScope, page: MutableIntState,
    nameState: MutableState<*>, genderState: MutableState<*>, advancing: MutableState<*>, blackout: Animatable<*, *>, variant: Int,
) = OnboardingProceedAction(
    enabled, application, beat, keyboard, onComplete, starterItems as List<Any>, scope, page, nameState, genderState, advancing, blackout, variant,
)
