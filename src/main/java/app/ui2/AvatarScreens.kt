/*
 * Builds the codex screens in Compose. StyleListScreen owns two pieces of state: the tab index and
 * a selection typed as Any?. It passes the selection to every page, and each page casts it to its
 * own type to choose between a detail view and a grid. Tapping a detail, switching tabs or
 * pressing back clears the selection. For the styles page it reduces the profile inventory to one
 * best item per item id and groups the styles by the six slots in categories. It hands both to
 * PixelDualDetentSheetContent. StyleSection lays out the tiles with CollectionProgress, StyleRow
 * and ItemPreview.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.closures.MultiCaseLambda
import app.core.AvatarCatalog
import app.core.BadgeRepository
import app.core.CreatureCatalogEntry
import app.core.CreatureCollectionStore
import app.core.HappinessBadgeCategories
import app.core.HappinessCategory
import app.core.HappinessCollectionStore
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import com.melreno.dazepixel.DazepixelApplication
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melreno.dazepixel.R
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.model.ProfilePayload
import app.scene.ItemFrame
import app.scene.PanelTone
import app.scene.PixelDialogFrame
import app.scene.PixelPanel
import app.scene.PixelProgressBar
import app.scene.PixelTitleBar
import app.scene.RarityBadge
import app.scene.StyleArt
import app.scene.StyleDetails
import app.graphics.AppTheme
import app.util2.ItemLabels
import app.util2.LocaleText

/**
 * Collection gallery screens: the slot list, the style tiles and the
 * style preview.
 */

val categories = listOf(
    CollectionSlot("hair", "\uD83D\uDC87"),
    CollectionSlot("hat", "\uD83C\uDFA9"),
    CollectionSlot("top", "\uD83D\uDC55"),
    CollectionSlot("pants", "\uD83D\uDC56"),
    CollectionSlot("backpack", "\uD83C\uDF92"),
    CollectionSlot("shoes", "\uD83D\uDC5F"),
)

/**
 * Single style tile in the gallery grid. Shows the item frame (with a
 * sparkle when the owned item is shiny), the name ("???" when not owned),
 * and either a not-obtained label or the rarity badge underneath.
 */
@Composable
fun ItemPreview(
    style: EquipmentStyle,
    item: InventoryItem?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // One size from AppTheme.fontSize drives both the sparkle and the name, so they scale
    // together.
    val nameSize = AppTheme.fontSize(11)
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box lets the sparkle overlay the frame's top-end corner, pushed 4dp up and out past
        // it.
        Box {
            // With no item the level is null, and `item?.shiny == true` turns the null into false,
            // so an unowned tile never draws as shiny.
            ItemFrame(
                item?.level,
                item?.shiny == true,
                Modifier.size(64.dp),
                false,
            ) {
                // Art is locked exactly when nothing is owned for this style.
                StyleArt(style = style, locked = item == null)
            }
            if (item?.shiny == true) {
                Text(
                    text = "\u2728",
                    modifier = Modifier.align(Alignment.TopEnd).offset(4.dp, (-4).dp),
                    fontSize = nameSize.sp,
                )
            }
        }
        // A single ellipsized line keeps every tile in a row the same height. Unowned names are
        // hidden behind "???" at 45% alpha.
        Text(
            text = if (item == null) "???" else style.name,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.textPrimary.copy(alpha = if (item == null) 0.45f else 1f),
            fontSize = nameSize.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Exactly one label goes under the name. In the else branch item is smart-cast to
        // non-null, so RarityBadge can read level and shiny directly.
        if (item == null) {
            Text(
                text = LocaleText.get("\u672a\u83b7\u5f97"),
                modifier = Modifier.wrapContentSize()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = AppTheme.textPrimary.copy(alpha = 0.4f),
                fontSize = AppTheme.fontSize(10).sp,
            )
        } else {
            RarityBadge(item.level, item.shiny)
        }
    }
}

/**
 * Style preview: a title bar with the back button and the style name,
 * then panels with the style art and its details.
 */
@Composable
fun GalleryScreen(
    style: EquipmentStyle,
    item: InventoryItem?,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    // The incoming modifier is applied only to the title bar through then(), not to the whole
    // screen.
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF285C3A)),
    ) {
        // Title bar.
        Box(
            modifier = Modifier.fillMaxWidth().height(44.dp).background(Color(0xFF424149)).then(modifier),
        ) {
            // The whole row is the back target, padding included, and its 44dp height matches the
            // bar.
            Row(
                modifier = Modifier.align(Alignment.CenterStart)
                    .height(44.dp)
                    .clickable(onClick = onBack)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_chevron_left),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppTheme.textPrimary.copy(alpha = 0.78f),
                )
                Text(
                    text = LocaleText.get("\u56FE\u9274"),
                    color = AppTheme.textPrimary.copy(alpha = 0.78f),
                    fontSize = AppTheme.fontSize(14).sp,
                )
            }
            // The 72dp horizontal padding keeps the centered name from running under the back row.
            // Long names are ellipsized instead.
            Text(
                text = style.name,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 72.dp),
                color = AppTheme.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The preview always draws the art unlocked, even when item is null, unlike the
            // gallery tile.
            PixelPanel(contentPadding = 16.dp, tone = PanelTone.Dark) {
                StyleArt(style = style, locked = false)
            }
            PixelPanel(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = 16.dp,
                tone = PanelTone.Dark,
            ) {
                // The details receive the owned item, which may be null for a style not yet
                // obtained.
                StyleDetails(style, item)
            }
            // This zero-size spacer takes on the navigation bar inset, so the last panel is not
            // hidden behind the system bar.
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Slot list: title bar with the close button, then the collection
 * progress and, per slot, a header row and a grid of style tiles.
 */
@Composable
fun StyleSection(
    styles: List<SlotStyles>,
    owned: Map<String, InventoryItem>,
    ownedCount: Int,
    totalCount: Int,
    modifier: Modifier,
    onSelect: (EquipmentStyle) -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The title bar gets the caller's modifier; the list below always fills the remaining
        // size.
        CloseButton(text = LocaleText.get("\u56FE\u9274"), onClose = onClose, modifier = modifier)
        CollectionList(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The overall progress panel is the first entry, above every slot group.
            item { CollectionProgress(ownedCount, totalCount, Modifier.padding(16.dp)) }
            for (group in styles) {
                item {
                    // The owned count for a slot counts the styles whose id has an entry in owned.
                    // For example, three matches out of five styles shows 3 / 5.
                    StyleRow(group.slot, group.styles.count { owned[it.id] != null }, group.styles.size)
                }
                // Tiles come four per row, and the last row may be shorter. Because each tile has
                // weight(1f), a row of two splits the full width in half. For example, 10 styles
                // make rows of 4, 4 and 2.
                for (row in group.styles.chunked(4)) {
                    item {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            for (style in row) {
                                // A null lookup means the tile is drawn as not obtained. The click
                                // hands the style itself to onSelect.
                                ItemPreview(style, owned[style.id], Modifier.weight(1f)) { onSelect(style) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Overall collection progress panel.
 */
@Composable
fun CollectionProgress(
    ownedCount: Int,
    totalCount: Int,
    modifier: Modifier,
) {
    // A zero total would divide to NaN, so it maps to an empty bar instead. For example, 3 of 12
    // gives 0.25.
    val progress = if (totalCount == 0) 0f else ownedCount.toFloat() / totalCount
    PixelPanel(
        modifier = modifier.fillMaxWidth(),
        contentPadding = 16.dp,
        tone = PanelTone.Blue,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = "$ownedCount / $totalCount", color = AppTheme.textPrimary)
            PixelProgressBar(progress = progress, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Slot list → style tiles → click on a tile → preview.
 */
@Composable
fun StyleListScreen(
    profile: ProfilePayload,
    styles: Map<String, EquipmentStyle>,
    onBack: () -> Unit,
) {
    // The style picked in the list (set by the sheet's ActionCallback 19, cleared by its StateAction 12).
    val selection = remember { mutableStateOf<Any?>(null) }
    // Only an EquipmentStyle selection yields a style. It is looked up again by id in the current
    // map, so an id missing from styles, or a creature or category selection, gives null.
    val selectedStyle = (selection.value as? EquipmentStyle)?.id?.let { styles[it] }

    // Best owned item per item id.
    val grouped = remember(profile.inventory) {
        // Keeps one item per itemId and is rebuilt when the inventory reference changes. For
        // example, rare then rare shiny keeps the shiny one. Epic then rare shiny keeps the epic
        // one, since rank 4 beats 3 and the levels differ. Two unknown levels both rank 1, so the
        // first one seen stays.
        buildMap<String, InventoryItem> {
            for (item in profile.inventory) {
                val prev = this[item.itemId]
                // Prefer the item with the highest rarity, then the shiny one.
                if (prev == null || rarityRank(item.level) > rarityRank(prev.level)
                    || (item.level == prev.level && item.shiny && !prev.shiny)
                ) put(item.itemId, item)
            }
        }
    }

    // Styles of each slot.
    val slotItems = remember(styles, grouped) {
        // The groups follow the order of categories, and a style whose slot matches none of the
        // six keys appears in no group.
        val all = styles.values
        // Sorting is ascending by the rank of the owned item, found by the style's slug, and an
        // unowned style counts as "common", rank 1. sortedBy is stable, so equal ranks keep the
        // map's value order.
        categories.map { slot ->
            SlotStyles(
                slot,
                all.asSequence()
                    .filter { it.slot == slot.key }
                    .sortedBy { rarityRank(grouped[it.slug]?.level ?: "common") }
                    .toList(),
            )
        }
    }

    // The total counts every style in the map, including any that sit in no slot group.
    val totalCount = styles.size
    // The owned count is the number of distinct item ids in the inventory; it is not matched
    // against styles.
    val ownedCount = grouped.size

    BackHandler {
        // Back first clears any selection, whether a style, a creature or a category. Only a press
        // with nothing selected leaves through onBack.
        if (selection.value != null) selection.value = null else onBack()
    }

    // The codex's page: the styles, the creatures met on the road, the good things collected.
    val page = remember { mutableStateOf(0) }

    // The dialog frame's own dismissal skips the selection step and calls onBack directly.
    PixelDialogFrame(onBack) {
        Column {
            CollectionPages(page, selection)
            // Page 0 and any value other than 1 or 2 fall through to the styles sheet.
            when (page.value) {
                1 -> CreatureCollection(selection)
                2 -> HappinessCollection(selection)
                // The sheet's content: the slot list, or the picked style's preview, whose back only clears the
                // selection and never leaves the screen.
                else -> PixelDualDetentSheetContent(selectedStyle, slotItems, grouped, ownedCount, totalCount, onBack, selection)
                    .invoke(this, Modifier, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The codex's pages, one tab each; a tap opens the page with nothing picked. */
@Composable
fun CollectionPages(page: MutableState<Int>, selection: MutableState<Any?>) =
    PixelTabRow(listOf("\u88c5\u626e", "\u5c0f\u52a8\u7269", "\u5e78\u798f\u5c0f\u4e8b"), page.value) { selection.value = null; page.value = it }

/**
 * The creatures of the catalogue (MultiCaseLambda 11), those met on the road (CreatureCollectionStore) named; the
 * picked one shows its card (PixelPanelContent3), a tap on it goes back to the grid.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun CreatureCollection(selection: MutableState<Any?>) {
    val context = LocalContext.current
    // remember has no key, so the met set is read once while this page stays in composition. It is
    // cast to Set<*> and tested only by membership of an entry's key.
    val met = remember { ProviderThunk(CreatureCollectionStore(context), 0).invoke() as Set<*> }
    // Only a CreatureCatalogEntry selection opens a card; any other value shows the grid.
    val picked = selection.value as? CreatureCatalogEntry
    if (picked != null) {
        // The card's number is the entry's position in AvatarCatalog.avatars plus one, and indexOf
        // gives -1 when absent, so that shows 0. Tapping anywhere on the panel clears the
        // selection and returns to the grid.
        PixelComponentsKt.PixelPanelItem(
            Modifier.fillMaxWidth().padding(16.dp).clickable { selection.value = null }, null, 16, ColorRole.Dark,
            PixelPanelContent3(picked.key in met, picked, AvatarCatalog.avatars.indexOf(picked) + 1), currentComposer, 0, 0,
        )
    } else {
        // Three fixed columns with 8dp gaps. Each grid cell's tap stores its entry into the shared
        // selection.
        LazyVerticalGrid(
            GridCells.Fixed(3), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = MultiCaseLambda(met, 11, { entry: Any? -> selection.value = entry }) as LazyGridScope.() -> Unit,
        )
    }
}

/**
 * The happiness categories (ScreensKt.categoryFilterPanel) with the good things collected (HappinessCollectionStore) of all the
 * badges (BadgeRepository); the picked category lists its badges (DetailSheetContent), whose close goes back.
 */
@Composable
fun HappinessCollection(selection: MutableState<Any?>) {
    val context = LocalContext.current
    val badges = remember { BadgeRepository(context) }
    // The categories come from the application object, so the context's applicationContext must be
    // a DazepixelApplication or the cast throws.
    val categories = remember { HappinessBadgeCategories(context.applicationContext as DazepixelApplication).categories }
    // The snapshot is taken once while the page is composed and shared by the category panel and
    // the detail view.
    val snapshot = remember { StateFactory(HappinessCollectionStore(context), 0).invoke() as HappinessCollectionSnapshot }
    val picked = selection.value as? HappinessCategory
    if (picked != null) {
        // The detail's close callback clears the selection, which brings the category panel back
        // on the next composition.
        Column { DetailSheetContent(picked, { selection.value = null }, badges, snapshot)(this, Modifier) }
    } else {
        // Tapping a category stores it, whatever its type, in the selection; the next composition
        // casts it back to HappinessCategory.
        ScreensKt.categoryFilterPanel(categories, badges.badges, snapshot, { category: Any? -> selection.value = category }, currentComposer, 0)
    }
}

/**
 * A slot header shows the emoji and localized slot label at the start and an owned / total chip at
 * the end. SpaceBetween pushes the two apart across the full width.
 */
@Composable
fun StyleRow(
    slot: CollectionSlot,
    ownedCount: Int,
    totalCount: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color(0xFF6A6A70))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = slot.emoji + " " + ItemLabels.slotLabel(slot.key),
            color = AppTheme.textPrimary,
            fontSize = AppTheme.fontSize(15).sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The chip's dark translucent background sets the counts apart from the header's grey bar.
        Text(
            text = "$ownedCount / $totalCount",
            modifier = Modifier.background(Color.Black.copy(alpha = 0.28f))
                .padding(horizontal = 7.dp, vertical = 2.dp),
            color = AppTheme.textPrimary.copy(alpha = 0.78f),
            fontSize = AppTheme.fontSize(12).sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * A thin wrapper that passes the title, a localized close label, the close callback and the
 * modifier straight to PixelTitleBar.
 */
@Composable
fun CloseButton(
    text: String,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    PixelTitleBar(
        text,
        LocaleText.get("\u5173\u95ed"),
        onClose,
        modifier,
    )
}

/**
 * Rarity -> numeric rank for comparison across items.
 */
fun rarityRank(level: String): Int = when (level) {
    "legendary" -> 5
    "uncommon" -> 2
    "epic" -> 4
    "rare" -> 3
    "shiny" -> 6
    else -> 1
}

/** A progress bar filled to [current] of [total] (lowered form, as app.scene.IntInvoker calls it). */
fun ProgressBar(current: Int, total: Int, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.scene.PixelComponentsKt.PixelProgressBar(if (total > 0) current.toFloat() / total else 0f, modifier, 0f, composer, changed)

/** The codex (StyleListScreen) of [profile]'s owned styles among [styles], as lowered code calls it; nothing without a profile. */
@Suppress("UNCHECKED_CAST")
fun ProfileSection(profile: ProfilePayload?, styles: Map<*, *>, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.scene.PixelComponentsKt.run(composer) { if (profile != null) StyleListScreen(profile, styles as Map<String, EquipmentStyle>, onBack) }
