package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.imageResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** Loads a pixel-art drawable without smoothing, so its pixels stay square when scaled. */
@Composable
fun pixelPainter(@DrawableRes id: Int): Painter =
    BitmapPainter(ImageBitmap.imageResource(id), filterQuality = FilterQuality.None)

/** The check mark a selected badge shows: a square-stepped tick in one flat colour. */
val checkMarkIcon: ImageVector by lazy {
    ImageVector.Builder("CheckMark", 16.dp, 16.dp, 16f, 16f)
        .path(fill = SolidColor(Color(0xFF3A8F3A))) {
            moveTo(2f, 8f); lineTo(4f, 8f); lineTo(4f, 10f); lineTo(6f, 10f); lineTo(6f, 12f)
            lineTo(4f, 12f); lineTo(4f, 10f); lineTo(2f, 10f); close()
            moveTo(6f, 10f); lineTo(8f, 10f); lineTo(8f, 8f); lineTo(10f, 8f); lineTo(10f, 6f)
            lineTo(12f, 6f); lineTo(12f, 4f); lineTo(14f, 4f); lineTo(14f, 6f); lineTo(12f, 6f)
            lineTo(12f, 8f); lineTo(10f, 8f); lineTo(10f, 10f); lineTo(8f, 10f); lineTo(8f, 12f)
            lineTo(6f, 12f); close()
        }
        .build()
}

/** Title colour of a settings row. */
val settingsTitleColor: Color get() = AppTheme.textColor

/** Subtitle colour of a settings row, quieter than its title. */
val settingsSubtitleColor: Color get() = AppTheme.textSecondary

/** Total focus time (seconds) as the stats card shows it. */
fun formatFocusDuration(seconds: Int): String = formatDuration(seconds)

/** A one-colour pixel glyph drawn [size] dp square in the text colour. */
@Composable
fun PixelGlyph(size: Int, glyph: ImageVector) {
    androidx.compose.material3.Icon(
        imageVector = glyph,
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier.size(size.dp),
        tint = AppTheme.textColor,
    )
}

/** The lightning bolt of the boost header chip, on a 9x9 grid. */
val headerChipGlyph: ImageVector by lazy {
    ImageVector.Builder("HeaderChipBolt", 9.dp, 9.dp, 9f, 9f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(5f, 0f); lineTo(2f, 5f); lineTo(4f, 5f); lineTo(3f, 9f)
            lineTo(7f, 3f); lineTo(5f, 3f); lineTo(6f, 0f); close()
        }
        .build()
}

/** The label a picker option shows: the category's display name. */
val app.model.PickerOption.name: String get() = displayName

/** The drawable of a picker option: its category's icon by id, the star when the app has none. */
fun optionIconRes(option: app.model.PickerOption): Int = ScreensKt.categoryIcon(option.id)

/** A category's key, as the stats rows name it. */
val app.model.FocusCategoryStat.type: String get() = focusCategoryKey

/** The user's own name of a custom category, null for the presets. */
val app.model.FocusCategoryStat.customLabel: String? get() = focusCategoryName

/** Whole minutes of focus in the category. */
val app.model.FocusCategoryStat.minutes: Int get() = totalSeconds / 60

/** Sessions in the category. */
val app.model.FocusCategoryStat.count: Int get() = sessionCount

/** The stored session of a running focus, which the ongoing notification shows. */
val app.buddy.ActiveFocus.filter: app.core.StoredFocusSession get() = stored

/** The scene's name as the notification title shows it. */
fun app.core.SceneDefinition.getPage(): String = localizedName

/** The travel pager's pages, one per timer mode, in declaration order. */
val timerModes: List<TimerMode> get() = TimerMode.entries

/** A style's key in the inventory-by-style map: its slug. */
val app.model.EquipmentStyle.id: String get() = slug

/** A story's badge art, keyed by its category id as the collection's badges are. */
val app.core.GoodThingStory.icon: Int get() = ScreensKt.categoryIcon(categoryId)

/** A story's English text, used in place of [description] when the app is localized. */
val app.core.GoodThingStory.localizedDescription: String? get() = recordEN

/** A story's own (Chinese) text. */
val app.core.GoodThingStory.description: String get() = recordZH

/** A web plan's billing period: its id is the period (monthly, yearly). */
val billing.WaffoBillingPlan.period: billing.BillingPeriod get() = id
