package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.theme.AppTheme
import app.util2.LocaleText

/** Fixed slots of the walk recap panel: its scrolling column and the labels of its two buttons. */
object ComposableSingletons2 {
    /** The recap column scrolls when it is taller than the sheet. */
    @JvmStatic
    fun panelModifier(modifier: Modifier, composer: Composer): Modifier {
        var result = modifier
        val body: @Composable () -> Unit = { result = modifier.verticalScroll(rememberScrollState()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return result
    }

    /** The recap's first action, ending it into the diary (ActionLambda 0). */
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(LocaleText.pick("写日记", "Diary"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp)
    }

    /** The recap's second action, ending it back home (ActionLambda 1). */
    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(LocaleText.pick("← 回首页", "Back to Home"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp)
    }
}

/** The restart block of StarterGiftSheet (kind 4): runs it again with the same arguments. */
class ComposableRestart(
    @JvmField val list: List<GachaRolledItem>?,
    @JvmField val styles: Map<String, EquipmentStyle>,
    @JvmField val enabled: Boolean,
    @JvmField val onEquipAll: Function0<Any?>,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StarterGiftComponents.StarterGiftSheet(list, styles, enabled, onEquipAll, onDismiss, composer, r2.p_2.M(changed or 1))
    }
}

/** The settings sheet's own click (kind 6): it takes taps on the sheet so they don't reach the scrim behind it. */
class ConsumeClick(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
