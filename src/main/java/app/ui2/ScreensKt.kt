package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.closures.MultiCaseLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.buddy.AccountMode
import app.buddy.AccountPresentation
import app.scene.PixelSheetDetentController
import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.core.CreatureCatalogEntry
import app.core.GoodThingStory
import app.core.HappinessCategory
import app.model.FocusCategory
import app.model.FocusCategoryPresets
import app.model.FocusTimerMode
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import leaderboard.ComposableLambdaHost
import com.melreno.dazepixel.R
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's shared screen pieces in their lowered form: each takes the caller's composer, changed bits
 * and (where the callers pass one) a defaults mask, and draws with the pixel kit and the theme. Text
 * goes through LocaleText.
 */
object ScreensKt {
    private val border = 2.dp

    @Composable
    private fun label(text: String, size: Int = 13, color: Color = AppTheme.textColor, bold: Boolean = false, modifier: Modifier = Modifier) {
        Text(
            text, modifier, color = color, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(size).sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal, maxLines = 3, overflow = TextOverflow.Ellipsis,
        )
    }

    @Composable
    private fun frame(modifier: Modifier, fill: Color, content: @Composable ColumnScope.() -> Unit) {
        Column(
            modifier.background(fill, PixelComponentsKt.PixelShape).border(border, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = content,
        )
    }

    @Composable
    private fun button(text: String, onClick: () -> Unit, enabled: Boolean = true, color: Color = AppTheme.buttonColor, modifier: Modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier.background(if (enabled) color else AppTheme.buttonDisabled, PixelComponentsKt.PixelShape)
                .border(border, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) { label(text, bold = true) }
    }

    @Composable
    private fun dialog(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            frame(Modifier.fillMaxWidth(), AppTheme.background, content)
        }
    }

    private fun english(): Boolean = LocaleText.isEnglish()

    // ---- Sign-in form ----

    /** Leaves the current form for [target]: the error is cleared by [onSwitch], the passwords and the message are emptied, the e-mail stays. */
    @JvmStatic
    fun submitAuth(
        onSwitch: Function0<*>, mode: MutableState<Any?>, email: MutableState<Any?>, password: MutableState<Any?>,
        confirm: MutableState<Any?>, message: MutableState<Any?>, target: AuthMode,
    ) {
        onSwitch.invoke()
        password.value = ""
        confirm.value = ""
        message.value = null
        mode.value = target
    }

    /** Back to [target] with every field of the form emptied; [onReset] clears the error. */
    @JvmStatic
    fun resetAuthFields(
        onReset: Function0<*>, mode: MutableState<Any?>, email: MutableState<Any?>, password: MutableState<Any?>,
        confirm: MutableState<Any?>, message: MutableState<Any?>, target: AuthMode,
    ) {
        email.value = ""
        submitAuth(onReset, mode, email, password, confirm, message, target)
    }

    // ---- Battle ----

    /**
     * The battle over the stage: the player's battle character and the creature's sheet (PetCanvasPainter) with
     * the creature's health bar (MultiCaseLambda kind 12), and at the top the creature met, time since the fight
     * began and its health.
     */
    @JvmStatic
    fun timerDisplay(scope: BoxScope, state: FocusBattleState, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(state.startedAtMillis) {
            while (true) {
                now = System.currentTimeMillis()
                delay(1000L)
            }
        }
        val seconds = if (state.startedAtMillis > 0L) ((now - state.startedAtMillis) / 1000L).coerceAtLeast(0L) else 0L
        with(scope) {
            state.attackSheet?.let { sheet ->
                Canvas(Modifier.matchParentSize(), PetCanvasPainter(state, sheet, Color.Unspecified.value.toLong()) as DrawScope.() -> Unit)
                Canvas(Modifier.matchParentSize(), MultiCaseLambda(sheet, 12, state) as DrawScope.() -> Unit)
            }
            Column(Modifier.align(Alignment.TopCenter).padding(top = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                state.creature?.let { label((if (english()) it.nameEn else it.nameZh) ?: it.name, size = 13, bold = true) }
                label(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60), size = 18, bold = true)
                if (state.isBattling && state.maxHealth > 0) {
                    label("${state.health.coerceAtLeast(0)} / ${state.maxHealth}", size = 11, color = AppTheme.textSecondary)
                }
            }
        }
    }

    // ---- Creature catalogue ----

    private fun creatureName(entry: CreatureCatalogEntry): String = if (english()) entry.nameEn else entry.nameZh

    /** A catalogue cell: the creature's name once discovered, a locked cell before. */
    @JvmStatic
    fun creatureThumbnail(entry: CreatureCatalogEntry, discovered: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        frame(
            Modifier.fillMaxWidth().clickable { onClick.invoke() },
            if (discovered) ColorRole.Dark.fill else AppTheme.buttonDisabled,
        ) {
            label(if (discovered) creatureName(entry) else "???", size = 12, bold = discovered)
        }
    }

    /** A creature in a list: its number, its name, and a highlight when [selected]. */
    @JvmStatic
    fun creatureCard(entry: CreatureCatalogEntry, selected: Boolean, modifier: Modifier, index: Int, total: Int, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            frame(modifier, if (selected) AppTheme.selectedColor else ColorRole.Dark.fill) {
                label("No.${index + 1}" + if (total > 0) " / $total" else "", size = 10, color = AppTheme.textSecondary)
                label(creatureName(entry), bold = selected)
                if (entry.aliases.isNotEmpty()) label(entry.aliases.joinToString(" · "), size = 10, color = AppTheme.textSecondary)
            }
        }

    /** A creature's sprite cell: the sprite sheet of the creature when there is one, its name otherwise. */
    @JvmStatic
    fun creatureSprite(entry: CreatureCatalogEntry, selected: Boolean, modifier: Modifier, padding: Int, textSize: Int, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Box(
                modifier.background(if (selected) AppTheme.selectedColor else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                    .border(border, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(padding.dp),
                contentAlignment = Alignment.Center,
            ) {
                val id = drawableId("creature_" + entry.key)
                if (id != 0) {
                    Image(painterResource(id), creatureName(entry), Modifier.fillMaxSize())
                } else {
                    label(creatureName(entry), size = textSize, bold = selected)
                }
            }
        }

    /** A creature's detail sheet: its description and a close button. */
    @JvmStatic
    fun creatureDetail(text: String, onClose: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        dialog({ onClose.invoke() }) {
            Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            button(LocaleText.translate("关闭"), { onClose.invoke() })
        }
    }

    /** The creatures of the catalogue, one card each; a tap hands the creature's key to [onPick]. */
    @JvmStatic
    fun creaturePicker(onPick: Function1<String, Unit>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val creatures = app.core.AvatarCatalog.avatars
        LazyColumn(Modifier.fillMaxWidth().height(360.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(creatures.size) { index ->
                val entry = creatures[index]
                frame(Modifier.fillMaxWidth().clickable { onPick.invoke(entry.key) }, ColorRole.Dark.fill) { label(creatureName(entry), bold = true) }
            }
        }
    }

    /** The drawable of the given resource name, 0 when the app has none. */
    private fun drawableId(name: String): Int =
        runCatching { R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(0)

    // ---- Good things (happiness collection) ----

    /** The drawable of a category's icon name; the star when the app has no such icon. */
    @JvmStatic
    fun categoryIcon(icon: String?): Int {
        val name = icon?.trim()?.lowercase(Locale.ROOT).orEmpty()
        if (name.isEmpty()) return R.drawable.icon_star
        val id = drawableId(name).takeIf { it != 0 } ?: drawableId("icon_$name")
        return if (id != 0) id else R.drawable.icon_star
    }

    private fun categoryName(category: HappinessCategory): String = LocaleText.translate(category.name)

    /** A category in the collection grid: its name, its description and how many of its stories are collected. */
    @JvmStatic
    fun categoryCard(category: HappinessCategory, collected: Int, total: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            frame(Modifier.fillMaxWidth().clickable { onClick.invoke() }, ColorRole.Dark.fill) {
                label(categoryName(category), bold = true)
                label(LocaleText.translate(category.description), size = 11, color = AppTheme.textSecondary)
                label("$collected / $total", size = 11, color = if (total in 1..collected) AppTheme.highlight else AppTheme.textSecondary)
            }
        }

    /** The header badge of a category: its number among [count] categories and its name. */
    @JvmStatic
    fun categoryBadge(category: HappinessCategory, index: Int, count: Int, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { categoryBadge(category, index, count, modifier) }

    /** The preset focus categories, one row each (glyph and name); a tap hands the category's id to [onPick]. */
    @JvmStatic
    fun categoryPicker(onPick: Function1<String, Unit>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (category in FocusCategoryPresets.PRESETS) {
                button(category.iconGlyph + " " + category.displayName, { onPick.invoke(category.id) }, color = ColorRole.Dark.fill)
            }
        }
    }

    /** A category's sheet: its text and a close button, as a creature's. */
    @JvmStatic
    fun categoryDetailSheet(text: String, onClose: Function0<*>, composer: Composer, changed: Int) = creatureDetail(text, onClose, composer, changed)

    /**
     * The categories of the collection, two to a row, under the collection's progress (the first commit's grid,
     * DispatchLambda 7): each card shows how many of its stories the [snapshot] holds, and a tap hands the category to
     * [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun categoryFilterPanel(
        categories: List<*>, stories: List<*>, snapshot: HappinessCollectionSnapshot, onSelect: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        LazyVerticalGrid(
            GridCells.Fixed(2),
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = app.ui.pixel.DispatchLambda(categories, snapshot, stories, onSelect, 7) as LazyGridScope.() -> Unit,
        )
    }

    /** One story of the collection: its number, its title and the day it was collected; locked before. */
    @JvmStatic
    fun eventRow(index: Int, story: GoodThingStory, acquiredAt: Double?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            label(String.format(Locale.US, "%02d", index), size = 11, color = AppTheme.textSecondary)
            if (acquiredAt != null) {
                label(story.titleFor(english()), modifier = Modifier.weight(1f))
                // acquiredAt is seconds since the epoch.
                val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date((acquiredAt * 1000.0).toLong()))
                label(day, size = 10, color = AppTheme.textSecondary)
            } else {
                label("???", color = AppTheme.textSecondary, modifier = Modifier.weight(1f))
            }
        }
    }

    /** A story opened from the collection: its title and its text, in English when [english] is set. */
    @JvmStatic
    fun goodThingDialog(story: GoodThingStory, english: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        dialog({ onDismiss.invoke() }) {
            label(story.titleFor(english), size = 15, bold = true)
            label(LocaleText.translate(story.categoryName), size = 11, color = AppTheme.textSecondary)
            val body = if (english && !story.recordEN.isNullOrBlank()) story.recordEN else story.recordZH
            Text(body, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            button(LocaleText.translate("关闭"), { onDismiss.invoke() })
        }
    }

    // ---- Small labels ----

    /** "index / count" in a small caption. */
    @JvmStatic
    fun statusLabel(index: Int, count: Int, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        label("$index / $count", size = 11, color = AppTheme.textSecondary, modifier = modifier)
    }

    /** A score in a framed badge; gold once it reaches [max]. */
    @JvmStatic
    fun scoreBadge(score: Int, max: Int, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(
            modifier.background(if (max in 1..score) AppTheme.highlight else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                .border(border, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(horizontal = 8.dp, vertical = 2.dp),
        ) { label(if (max > 0) "$score/$max" else "$score", size = 11, bold = true) }
    }

    /** A title with a subtitle below it, the subtitle in [color] (0L: the muted text colour). */
    @JvmStatic
    fun titledSubtitle(title: String, subtitle: String, color: Long, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            label(title, bold = true)
            label(subtitle, size = 11, color = if ((defaults and 4) != 0 || color == 0L) AppTheme.textSecondary else Color(color.toULong()))
        }
    }

    // ---- Layout pieces ----

    /** A lazy column with the caller's state, padding and arrangement. */
    @JvmStatic
    fun scaffoldSection(
        modifier: Modifier?, state: LazyListState, padding: PaddingValues, arrangement: Arrangement.Vertical,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        LazyColumn(
            (if ((defaults and 1) != 0) null else modifier) ?: Modifier.fillMaxSize(),
            state = state,
            contentPadding = padding,
            verticalArrangement = arrangement,
            content = content,
        )
    }

    /** A section: a small bold title over its content (a composable lambda without a scope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun titledSection(title: String, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            Column(
                ((if ((defaults and 2) != 0) null else modifier) ?: Modifier).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                label(title, size = 12, color = AppTheme.textSecondary, bold = true)
                (content as @Composable () -> Unit)()
            }
        }

    /**
     * The equipment a focus session rewarded, against the item now in its slot (GachaUiKt.equipmentCompare):
     * [onExtract] takes the choice (keep, discard, extract_style, extract_stat); the extracts follow the week's
     * [quota], which [onLoadQuota] loads when the reward shows. "Later" closes the panel (the choice "later"), the
     * draw left for the next roll, and the paywall ([onShowPaywall]) is not opened from here.
     */
    @JvmStatic
    fun resultPanel(
        reward: app.model.FocusEquipReward, profile: app.model.ProfilePayload, styles: Map<*, *>, outfit: app.model.Outfit?,
        items: List<*>, quota: app.model.GachaExtractQuota?, onExtract: Function1<*, *>, onShowPaywall: Function0<*>,
        onLoadQuota: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST") val choose = onExtract as Function1<Any?, Any?>
        LaunchedEffect(reward.rollId) { onLoadQuota.invoke() }
        GachaUiKt.equipmentCompare(
            null, profile, styles, outfit, items, reward.item, reward.currentEquipped, quota,
            { choose("keep") }, { choose("discard") }, { choose("extract_style") }, { choose("extract_stat") },
            { choose("later") }, currentComposer, 0, 1,
        )
    }

    /** A confirmation with one button: [title], [message] and an OK that runs [onConfirm]. */
    @JvmStatic
    fun confirmDialog(title: String, message: String, onConfirm: Function0<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        dialog({ onConfirm.invoke() }) {
            label(title, size = 15, bold = true)
            label(message, size = 12)
            button(LocaleText.translate("好的"), { onConfirm.invoke() })
        }
    }

    /** The label of the dismiss buttons. */
    @JvmField
    val cachedLambda52: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
        -1163498652, false,
    ) { _: Any?, composer: Composer, _: Int ->
        // Three parameters: the buttons run their content with their row scope.
        PixelComponentsKt.run(composer) { label(LocaleText.translate("关闭"), bold = true) }
    }

    // ---- Focus categories and timer ----

    /**
     * The focus category sheet: the categories to pick from ([selectedKey] marked; a custom one is removed with a long
     * press), a field to add one, the timer mode (elapsed or countdown) and, for a countdown, its minutes.
     */
    @JvmStatic
    fun categoryTimerPanel(
        categories: List<*>, selectedKey: String, timerMode: FocusTimerMode, countdownMinutes: Int, working: Boolean,
        error: String?, onSelect: Function1<String, Unit>, onAdd: Function1<String, Unit>, onDelete: Function1<FocusCategory, Unit>,
        onClearError: Function0<*>, onSelectMode: Function1<FocusTimerMode, Unit>, onSelectMinutes: Function1<Int, Unit>,
        onClose: Function0<*>, composer: Composer, changed: Int, changed1: Int,
    ) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            label(LocaleText.translate("专注类别"), size = 15, bold = true)
            for (item in categories) {
                val category = item as? FocusCategory ?: continue
                val selected = category.id == selectedKey
                Box(
                    Modifier.fillMaxWidth()
                        .background(if (selected) AppTheme.selectedColor else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                        .border(border, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                        .combinedClick(enabled = !working, onClick = { onSelect.invoke(category.id) }) {
                            if (category.customId != null) onDelete.invoke(category)
                        }
                        .padding(10.dp),
                ) { label(category.iconGlyph + " " + category.displayName, bold = selected) }
            }
            var name by remember { mutableStateOf("") }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                BasicTextField(
                    name, { name = it.take(24); if (error != null) onClearError.invoke() },
                    Modifier.weight(1f).background(AppTheme.background).border(border, AppTheme.borderColor).padding(8.dp),
                    singleLine = true,
                )
                button(LocaleText.translate("添加"), { onAdd.invoke(name.trim()); name = "" }, enabled = !working && name.isNotBlank(), modifier = Modifier)
            }
            if (error != null) label(LocaleText.translate(error), size = 11, color = AppTheme.danger)
            label(LocaleText.translate("计时方式"), size = 12, color = AppTheme.textSecondary)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (mode in FocusTimerMode.entries) {
                    button(
                        timerModeLabel(mode), { onSelectMode.invoke(mode) },
                        color = if (mode == timerMode) AppTheme.selectedColor else AppTheme.secondaryButtonColor, modifier = Modifier.weight(1f),
                    )
                }
            }
            if (timerMode == FocusTimerMode.COUNTDOWN) {
                // The countdown length section (one button per countdown option) is an item of a lazy list.
                LazyColumn(Modifier.heightIn(max = 480.dp), userScrollEnabled = false) {
                    item { app.ui.ItemContentLambda(onSelectMinutes, countdownMinutes, 1).invoke(this, currentComposer, 0) }
                }
            }
            Spacer(Modifier.height(4.dp))
            button(LocaleText.translate("完成"), { onClose.invoke() })
        }
    }

    // ---- Account ----

    /** The label of the buddy switch: which device holds the saved buddy. */
    @JvmStatic
    fun linkedDeviceLabel(status: BuddySwitchStatus?): String = when {
        status == null || !status.hasSavedBuddy -> LocaleText.translate("没有保存的伙伴")
        status.savedBuddyName != null -> LocaleText.translate("切换到 %s", status.savedBuddyName)
        else -> LocaleText.translate("切换到保存的伙伴")
    }

    /** A prompt with one action: [message] above a button [cta] that hands the message on to [action]; disabled while [busy]. */
    @JvmStatic
    fun promptAction(message: String, cta: String, action: Function1<String, Unit>, busy: Boolean, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            frame(Modifier.fillMaxWidth(), ColorRole.Dark.fill) {
                label(message, size = 12)
                button(cta, { action.invoke(message) }, enabled = !busy)
            }
        }

    /** The framed panel of the ranking consent: what joining shows to others, stressed when [join] is set. */
    @JvmStatic
    fun emphasisPanel(join: Boolean, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        frame(Modifier.fillMaxWidth(), if (join) AppTheme.highlight.copy(alpha = 0.3f) else ColorRole.Dark.fill) {
            label(
                LocaleText.translate(if (join) "加入后，你的名字、伙伴外观和成绩会显示在排行榜上。" else "退出后，你将不再出现在排行榜上。"),
                size = 12, bold = join,
            )
        }
    }

    /**
     * The account sheet (MainScreen's PostEditor; ScreenLambda2 restarts it): the form's states and the first
     * commit's ContentLambda, a scrim over ContentScreen's account branch, whose body is AuthPanel. The states go in
     * AuthPanel's order: mode, email, password, confirmation, message, the overview's four confirmation flags
     * (sign out, remove the email login, switch to the saved buddy, delete) and the sign-in flag; each flag opens its
     * confirmation, worded by ActionDispatcher2, before its action runs.
     */
    @JvmStatic
    fun authScreen(
        presentation: AccountPresentation, status: AccountStatus?, linkedDevice: BuddySwitchStatus?, busy: Boolean, notice: String?, error: String?,
        onDismiss: Function0<*>, onLink: Function2<*, *, *>, onSignIn: Function2<*, *, *>, onSendReset: Function1<*, *>,
        onResend: Function0<*>, onSavePassword: Function1<*, *>, onSignOut: Function0<*>, onRemoveEmail: Function0<*>,
        onDelete: Function0<*>, onClearError: Function0<*>, onSwitchBuddy: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val account = status ?: return@run
        val key = presentation.requestId
        val mode = remember(key) { mutableStateOf<Any?>(if (presentation.initialMode == AccountMode.RECOVER_PASSWORD) AuthMode.RECOVER_PASSWORD else AuthMode.MAIN) }
        val email = remember(key) { mutableStateOf<Any?>(account.email ?: "") }
        val password = remember(key) { mutableStateOf<Any?>("") }
        val confirmation = remember(key) { mutableStateOf<Any?>("") }
        val message = remember(key) { mutableStateOf<Any?>(null) }
        val flags = List(5) { remember(key) { mutableStateOf<Any?>(false) } }
        val interaction = remember { MutableInteractionSource() }
        val sheet = remember(key) { PixelSheetDetentController(onDismiss = { onDismiss.invoke() }) }
        val back = SecureScreenCheck(busy, onDismiss, mode, onClearError, email, password, confirmation, message)
        ContentLambda(
            presentation, error, notice ?: "", account, linkedDevice ?: BuddySwitchStatus(), interaction, mode, email, password, confirmation,
            message, flags[0], flags[1], flags[2], flags[3], flags[4], sheet, back, onClearError, onResend, onSendReset, onSavePassword,
            onLink, busy,
        ).invoke(currentComposer, 0)
        // Each confirmation is the first commit's PixelAlertDialog: ActionDispatcher2's title and text (-1: none),
        // CancelButtonLambda's 取消 and the button that closes it and runs its action (AccountActionLambda's 退出账号,
        // 移除邮箱登录 and 永久删除, ComposableLambdaHost 2's 切换到 …); signing in over a guest has none of its own.
        val confirmations = listOf(
            -1 to -1 to AccountActionLambda(onSignOut, busy, flags[0], 0),
            -1 to 0 to AccountActionLambda(onRemoveEmail, busy, flags[1], 1),
            5 to 6 to ComposableLambdaHost(linkedDevice, onSwitchBuddy, busy, flags[2], 2),
            1 to 2 to AccountActionLambda(onDelete, busy, flags[3], 2),
            3 to 4 to @Composable {
                button(LocaleText.translate("确定"), { flags[4].value = false; (onSignIn as Function2<Any?, Any?, Any?>).invoke(email.value, password.value) }, !busy, AppTheme.accentColor, Modifier)
            },
        )
        confirmations.forEachIndexed { index, (words, confirm) ->
            // The key keeps each confirmation's remembered buttons to its own flag.
            if (flags[index].value == true) androidx.compose.runtime.key(index) {
                val title = if (words.first >= 0) ActionDispatcher2(words.first) else @Composable {
                    label(LocaleText.translate(if (index == 0) "退出登录？" else "移除邮箱登录？"), bold = true)
                }
                PixelComponentsKt.PixelAlertDialog(
                    { flags[index].value = false }, c3.l_2.d(-1402871 + index, confirm, currentComposer), null,
                    c3.l_2.d(-1402861 + index, CancelButtonLambda(busy, flags[index], index), currentComposer), title,
                    if (words.second >= 0) ActionDispatcher2(words.second) else null, currentComposer, 0, 4,
                )
            }
        }
    }

    /** The start panel of a focus: the caller's content with a settings and a mascot button below it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun focusStartPanel(onSettings: Function0<*>, onMascot: Function0<*>, busy: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (content as @Composable () -> Unit)()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    button(LocaleText.translate("设置"), { onSettings.invoke() }, enabled = !busy, modifier = Modifier.weight(1f))
                    button(LocaleText.translate("伙伴"), { onMascot.invoke() }, enabled = !busy, modifier = Modifier.weight(1f))
                }
            }
        }
}

/** The header badge of a category: its number among [count] categories and its name, centred. */
@Composable
fun categoryBadge(category: HappinessCategory, index: Int, count: Int, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "${index + 1} / $count", color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont,
            fontSize = AppTheme.scaled(10).sp, textAlign = TextAlign.Center,
        )
        Text(
            LocaleText.translate(category.name), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
            fontSize = AppTheme.scaled(15).sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        )
    }
}

/** A click and a long press on one element. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private fun Modifier.combinedClick(enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
    this.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
