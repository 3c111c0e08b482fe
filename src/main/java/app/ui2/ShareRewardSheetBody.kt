package app.ui2

import app.model.ShareRewardRecord
import app.scene.PixelSheetDetentController
import app.startup.Navigator

/** The share-reward sheet's body as [ShareRewardSheetContent] builds it: the [RewardPanel]. */
@Suppress("UNCHECKED_CAST")
fun ShareRewardSheetBody(
    host: PixelSheetDetentController, busy: Boolean, onClose: td.a_2, navigator: Navigator,
    isPending: Boolean, shareLauncher: d.k_2<*, *>, onScreenshotPicked: (String, String) -> Unit, isActive: Boolean,
    notice: String?, records: List<Any>, cardState: r2.u0<Any?>, onShare: td.a_2,
    screenshotState: r2.u0<Any?>, screenshotUri: r2.u0<Any?>
): RewardPanel = RewardPanel(
    host, busy, onClose, navigator, isPending, shareLauncher, onScreenshotPicked as td.n_2, isActive, notice,
    records as List<ShareRewardRecord>, cardState, onShare, screenshotState, screenshotUri
)
