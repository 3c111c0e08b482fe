package app.ui2

import app.startup.Navigator
import app.startup.openUrl

/**
 * Actions that open a page through the screen's navigator, chosen by kind. Kind 27 is the share-reward
 * panel's redeem-code row: it opens the store's code redemption page.
 */
class NavigatorAction(
    @JvmField val kind: Int,
    @JvmField val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> navigator.openUrl("https://play.google.com/redeem")
        }
    }
}
