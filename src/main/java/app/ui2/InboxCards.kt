package app.ui2

import androidx.compose.runtime.Composer
import app.scene.PixelComponentsKt
import com.melreno.dazepixel.R

/** The inbox's cards in their lowered form (explicit composer and changed bits). */
object InboxCards {
    /** A linked page's row: its title, opening the page on click. */
    @JvmStatic
    fun InboxCard(page: AppWebPage, onClick: () -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        SettingsNavigationRow(R.drawable.settings_icon_book, page.title, primaryTextColor, onClick = onClick)
    }
}
