/*
 * Feeds a produceState: it sets the value to null to signal loading, then publishes one image list
 * per asset, in asset order.
 */
package leaderboard

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap

class RankingListCoroutine(
    val inputAssets: ArrayList<RankingAsset?>,
    val forceRefresh: Boolean,
) : suspend (ProduceStateScope<List<List<ImageBitmap>>?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<List<List<ImageBitmap>>?>) {
        scope.value = null
        scope.value = inputAssets.map { loadSceneImage(it, forceRefresh) }
    }
}
