package app.scene

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What the equipment title panel shows of an owned item: its rarity badge ([RarityBadge]) by [level] tier, mythic when [shiny]. */
@Composable
fun OwnedItemInfo(level: String, shiny: Boolean, modifier: Modifier?) {
    Box(modifier ?: Modifier) { RarityBadge(level, shiny) }
}
