package app.scene

import androidx.compose.ui.graphics.Color

/** The tint of a sprite's trail and glow by its tier key ("common" .. "legendary", "shiny"): the rarity colours. */
object SpriteTints {
    @JvmStatic
    fun colorForKey(key: String, shiny: Boolean): Color = ItemSlots.rarityColor(key, shiny)
}
