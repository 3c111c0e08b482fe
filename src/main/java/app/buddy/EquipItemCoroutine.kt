/*
 * Runs one repository call for a view model and mirrors its progress and result into the shared
 * uiState flow. Each branch first sets a working flag and clears the last error, then calls the
 * repository inside runCatching, so a thrown exception becomes a user message instead of escaping
 * the coroutine. On success the returned profile and outfits, or the new category, replace the old
 * state. Either outcome clears the working flag. Equip and unequip also play the equip-change
 * sound on success.
 */
package app.buddy

import app.audio.EquipChange
import app.model.FocusCategory
import kotlinx.coroutines.flow.update

/**
 * Runs one account action chosen by [type]: 0 creates a custom focus category,
 * 1 equips an item, 2 recycles an item and 3 unequips a slot.
 */
class EquipItemCoroutine(
    private val viewModel: AccountViewModel,
    private val itemName: String,
    private val type: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the lambda groups launch: the view model as they hold it, no completion yet. */
    constructor(viewModel: FocusViewModel, itemName: String, completion: kotlin.coroutines.Continuation<*>?, type: Int) :
        this(viewModel as AccountViewModel, itemName, type)

    /**
     * Launching the object as a coroutine block forwards to run; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (type == 0) {
            // update applies each change against the current state, so fields this code does not
            // touch keep their latest values.
            viewModel.uiState.update { it.copy(focusCategoryWorking = true, focusCategoryError = null) }
            runCatching { viewModel.repository.createFocusCategory(itemName) }
                .onSuccess { customId ->
                    val category = FocusCategory(
                        id = "custom:${customId.lowercase()}",
                        customName = itemName,
                        iconGlyph = "◆",
                        customId = customId
                    )
                    // The id comes from the lowercased returned id; for example, a returned "Work"
                    // gives "custom:work".
                    viewModel.localStore.saveSelectedFocusCategory(category.id)
                    // Any entry with the same id is dropped before the new one is appended, so
                    // creating the same category twice leaves one entry, at the end of the list.
                    viewModel.uiState.update { current ->
                        current.copy(
                            focusCategories = (current.focusCategories.filterNot { it.id == category.id } + category),
                            selectedFocusCategoryKey = category.id,
                            focusCategoryWorking = false
                        )
                    }
                    // This runs after the state update, so the state already holds the new
                    // category.
                    viewModel.persistCustomCategories()
                }
                .onFailure { error ->
                    viewModel.uiState.update {
                        it.copy(
                            focusCategoryWorking = false,
                            focusCategoryError = viewModel.userMessageFor(error)
                        )
                    }
                }
        } else if (type == 1) {
            viewModel.uiState.update {
                // Clearing recycleReward hides an earlier recycle result while the equip runs.
                it.copy(recycleReward = null, errorMessage = null, inventoryWorking = true)
            }
            runCatching { viewModel.repository.equipItem(itemName) }
                .onSuccess { (profile, outfits) ->
                    viewModel.app.soundPlayer().play(EquipChange.EQUIP_CHANGE)
                    viewModel.uiState.update {
                        it.copy(profile = profile, outfits = outfits, inventoryWorking = false)
                    }
                }
                .onFailure { error ->
                    viewModel.uiState.update {
                        it.copy(errorMessage = viewModel.userMessageFor(error), inventoryWorking = false)
                    }
                }
        } else if (type == 2) {
            viewModel.uiState.update {
                it.copy(recycleReward = null, errorMessage = null, inventoryWorking = true)
            }
            // The result is destructured into reward, profile and outfits. The reward stays in
            // state until the next equip or recycle clears it.
            runCatching { viewModel.repository.recycleAndRefresh(itemName) }
                .onSuccess { (reward, profile, outfits) ->
                    viewModel.uiState.update {
                        it.copy(
                            profile = profile,
                            outfits = outfits,
                            recycleReward = reward,
                            inventoryWorking = false
                        )
                    }
                }
                .onFailure { error ->
                    viewModel.uiState.update {
                        it.copy(errorMessage = viewModel.userMessageFor(error), inventoryWorking = false)
                    }
                }
        } else {
            // Any type other than 0, 1 or 2 lands here. Unlike equip and recycle, this branch
            // leaves recycleReward as it is.
            viewModel.uiState.update { it.copy(errorMessage = null, inventoryWorking = true) }
            runCatching { viewModel.repository.unequipSlot(itemName) }
                .onSuccess { (profile, outfits) ->
                    viewModel.app.soundPlayer().play(EquipChange.EQUIP_CHANGE)
                    viewModel.uiState.update {
                        it.copy(profile = profile, outfits = outfits, inventoryWorking = false)
                    }
                }
                .onFailure { error ->
                    viewModel.uiState.update {
                        it.copy(errorMessage = viewModel.userMessageFor(error), inventoryWorking = false)
                    }
                }
        }
    }
}
