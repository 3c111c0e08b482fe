/*
 * Picks the content for the page at `pageIndex` in `modePages` and forwards state from the caller.
 * Pages of kind EQUIP get `EquipStarterDeckPanel`; every other page gets `ProfileSetupContent`,
 * with nickname and age inputs and male and female starters tagged through `tagStarters`. Both
 * branches build a `ProfileConfirmAction` over the same inputs, differing only in the trailing 0
 * or 1. The mutable states belong to the caller: this function reads their current values and
 * writes back through remembered lambdas.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.model.StarterDrawSet
import app.ui.platform.KeyboardHost
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedContentScope.ModeContent(
    pageIndex: Int,
    profile: StarterDrawSet,
    labels: Map<*, *>,
    isLoading: Boolean,
    app: DazepixelApplication,
    currentPage: ModePage,
    keyboard: KeyboardHost,
    onFinish: (Any?, Any?, Any?) -> Unit,
    owned: List<*>,
    scope: CoroutineScope,
    progress: Animatable<Float, AnimationVector1D>,
    history: ArrayList<*>,
    hint: String,
    hasTimeout: Boolean,
    selectedIds: MutableState<Set<*>?>,
    panelExpanded: MutableState<Boolean>,
    ageText: MutableState<String>,
    selectedIndex: MutableIntState,
    nickname: MutableState<String>,
    errorText: MutableState<Any?>,
) {
    val page = modePages[pageIndex]
    if (page.kind == ModePageKind.EQUIP) {
        // A selection counts only when `selectedIds` is non-null and `labels` is non-empty; an
        // empty label map disables it even if ids are set.
        val hasSelection = selectedIds.value != null && labels.isNotEmpty()
        val expanded = panelExpanded.value
        // Built once with no keys; dismissing clears the age text and collapses the panel through
        // the captured state holders.
        val onDismiss = remember {
            {
                ageText.value = ""
                panelExpanded.value = false
            }
        }
        // Keys list only the plain inputs, so changes to the values inside `selectedIndex`,
        // `nickname`, `ageText` or `errorText` do not rebuild the action.
        val onConfirm = remember(isLoading, app, currentPage, keyboard, onFinish, owned, scope, progress) {
            ProfileConfirmAction(isLoading, app, currentPage, keyboard, onFinish, owned, scope, selectedIndex, nickname, ageText, errorText, progress, 0)
        }
        EquipStarterDeckPanel(page, profile.deck as List<*>, profile.maleStarters, hasSelection, expanded, onDismiss, onConfirm)
    } else {
        val selected = selectedIndex.intValue
        val nicknameValue = nickname.value
        val onNicknameChange = remember { { value: String -> nickname.value = value } }
        val ageValue = ageText.value
        val onAgeChange = remember(app) { { value: String -> ageText.value = value } }
        val males = tagStarters("male", profile.maleStarters)
        val females = tagStarters("female", profile.femaleStarters)
        // Reading `progress.value` during composition makes this branch recompose on each
        // animation frame of the `Animatable`.
        val progressValue = progress.value
        val onConfirm = remember(isLoading, app, currentPage, keyboard, onFinish, owned, scope, progress) {
            ProfileConfirmAction(isLoading, app, currentPage, keyboard, onFinish, owned, scope, selectedIndex, nickname, ageText, errorText, progress, 1)
        }
        ProfileSetupContent(
            page, pageIndex, selected, nicknameValue, onNicknameChange, ageValue, onAgeChange, history, males, females,
            hint, progressValue, hasTimeout, isLoading, onConfirm,
        )
    }
}
