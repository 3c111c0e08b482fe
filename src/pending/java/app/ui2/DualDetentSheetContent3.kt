/*
 * Lays out the focus settings sheet as a full-size column: a drag handle, a title bar whose button
 * calls onDismiss, and a padded lazy list. The list's rows come from focusSettingsItems. This
 * function holds no state of its own. It passes its values, callbacks and expandedState into that
 * builder.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FocusCategory
import app.model.FocusProfile
import app.ui.pixel.PixelTitleBar
import app.ui.pixel.SheetDragHandle
import app.util2.LocaleText

/** Content of the focus settings sheet: drag handle, title bar and the settings list. */
@Composable
internal fun ColumnScope.FocusSettingsContent(
    dragModifier: Modifier,
    onDismiss: () -> Unit,
    onCategoryChange: (FocusCategory) -> Unit,
    category: FocusCategory,
    onDurationChange: (Int) -> Unit,
    durationMinutes: Int,
    reminderEnabled: Boolean,
    profile: FocusProfile,
    expandedState: MutableState<Boolean>,
) {
    // navigationBarsPadding keeps the bottom of the list clear of the system navigation bar.
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
    ) {
        SheetDragHandle(dragModifier)
        // Both the handle and the title bar receive the same dragModifier, so each one acts as a
        // drag area for the sheet.
        PixelTitleBar(
            title = LocaleText.localized("专注设置"),
            buttonContent = LocaleText.localized("完成"),
            onButton = onDismiss,
            modifier = dragModifier,
        )

        PixelLazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Arguments are passed by position in an order different from this function's
            // parameters. If either signature changes, check this call.
            focusSettingsItems(
                category,
                onCategoryChange,
                onDurationChange,
                durationMinutes,
                reminderEnabled,
                expandedState,
                profile,
            )
        }
    }
}
