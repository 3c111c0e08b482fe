package app.buddy

import kotlinx.coroutines.coroutineScope

/**
 * The pomodoro's character sheets as the focus start launches them (the suspend lambda that runs
 * walkStandCoroutine): the walk sheet of the character wearing [equippedIds], its mount picked by
 * [isFemale], then a chair stand sheet for every chair, the session's [chairId] first, all with
 * the backpack when [isBackpack]. The sheets land in the sprite loader's caches for the breaks.
 */
class AndroidReleaseCompanion(
    private val isFemale: Boolean,
    private val isBackpack: Boolean,
    private val viewModel: FocusViewModel,
    private val equippedIds: List<Int>,
    private val chairId: Int,
) {
    suspend operator fun invoke() = coroutineScope {
        walkStandCoroutine(isFemale, isBackpack, viewModel, ArrayList(equippedIds), chairId)
    }
}
