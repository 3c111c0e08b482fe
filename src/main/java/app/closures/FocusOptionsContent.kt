package app.closures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.localization.Localizer

/**
 * The list of the focus type sheet: one row per option, the chosen one in bold while selected is
 * set (a tap hands the option to onOptionSelected), then a row for a type of one's own, typed into
 * state and handed to onConfirm when not blank.
 */
class FocusOptionsContent(
    @JvmField val options: List<String>,
    @JvmField val selectedLabel: String,
    @JvmField val selected: Boolean,
    @JvmField val onOptionSelected: Function1<Any?, Any?>,
    @JvmField val onConfirm: Function1<Any?, Any?>,
    @JvmField val state: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(options) { option ->
            val chosen = selected && option == selectedLabel
            Text(
                option,
                fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(vertical = 10.dp),
            )
        }
        scope.item {
            val custom = state.value as String? ?: ""
            Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                BasicTextField(custom, { state.value = it }, Modifier.weight(1f), singleLine = true)
                Text(
                    Localizer.localize("\u786e\u5b9a"),
                    Modifier.clickable { custom.trim().takeIf { it.isNotEmpty() }?.let { onConfirm(it) } },
                )
            }
        }
    }
}
