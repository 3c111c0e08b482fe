package ah

import app.buddy.AccountViewModel
import app.model.StarterDrawItem

/**
 * R8 lambda group of the main screen's three-argument view-model callbacks (app.buddy.MainScreen):
 * tag 2 is onboarding's completion (name, gender, starter items); 3 and 5 the battle victory, 4 and
 * 6 the friendly encounter of the buddy and solo focus screens (reward key, then two counts that the
 * claim does not need).
 */
class f_2(private val viewModel: AccountViewModel, private val tag: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (tag) {
            2 -> viewModel.completeOnboarding(first as String, second as String, third as List<StarterDrawItem>)
            3, 5 -> viewModel.claimBattleVictory(first as String)
            else -> viewModel.claimFriendlyEncounter(first as String)
        }
        return Unit
    }
}
