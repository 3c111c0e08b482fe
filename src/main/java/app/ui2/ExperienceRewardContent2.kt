/*
 * Fills a flow row with a level chip, an experience chip and an info panel, whose two lines
 * explain how focus time earns experience and what it unlocks.
 */
package app.ui2

import app.scene.PixelInfo
import app.scene.PixelInfoTopic
import app.scene.SceneState
import app.ui2.ExpChip
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

class ExperienceRewardContent2(
    private val experience: Double,
    private val level: Int,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        FaceClassification(icon = SceneState.Coin) { app.util.Text(level) }
        // Zero or negative experience hides this chip entirely.
        if (experience > 0) {
            FaceClassification(icon = app.scene.SceneState.Exp) { ExpChip(experience) }
        }

        PixelInfo(
            PixelInfoTopic(g9.z6_2.a("经验与升级"), listOf(
                g9.z6_2.a("专注时**每秒攒经验**，穿戴装备的**专注经验**会叠加。"),
                g9.z6_2.a("经验**只增不减**，攒够就升级、换称号、解锁更多旅行目的地。"),
            )),
            textSize = 12,
            iconSize = 24,
        )
    }
}
