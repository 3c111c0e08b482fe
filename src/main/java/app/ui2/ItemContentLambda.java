/*
 * Draws one cell of a lazy grid for either of two grids, chosen by variant, from the item scope,
 * index, composer and change flags the grid passes in. Variant 0 fetches a creature catalog entry
 * by index and marks it selected when its key is in the lookup set. Its thumbnail's click hands
 * the entry to onSelect through Handler2. The default variant shows an inventory item slot with
 * its equipment style and a name label, and its click runs a Handler2 built from the item and a
 * MutableState. items, lookup and target change type with variant, so callers must build them to
 * match.
 */
package app.ui2;

import app.core.CreatureCatalogEntry;
import app.model.EquipmentStyle;
import app.model.InventoryItem;
import app.reward.ui.PanelSlotContent;
import app.scene.PixelComposablesKt;
import app.theme.AppTheme;
import camera.validation.Handler2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemContentLambda implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final List items;
    /**
     * In variant 0 this is a Set of selected keys; in the default variant it is a Map from style
     * slug to EquipmentStyle.
     */
    public final Object lookup;
    /**
     * In variant 0 this is a Function1 that receives the chosen entry; in the default variant it
     * is a MutableState.
     */
    public final Object target;

    public ItemContentLambda(List items, Object lookup, Object target, int variant) {
        this.variant = variant;
        this.items = items;
        this.lookup = lookup;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) target;
                int flags;
                // Masks 6 (scope) and 0x30 (index) in changed say whether the caller already knows
                // if these arguments changed. Only when it does not know does the lambda ask the
                // composer, adding 4 or 2 for the scope and 32 or 16 for the index.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                // 0x93 keeps the bits worth 1, 2, 16 and 128, and skipping is possible only when
                // they read 146: scope unchanged, index unchanged, bit 128 set, bit 0 clear. For
                // example, changed 128 with both unchanged gives 128|2|16 = 146, so the composer
                // may skip; changed 0 gives 18, so the body runs.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    CreatureCatalogEntry saveCreatureEntrySnapshot = (CreatureCatalogEntry) items.get(intValue);
                    // Cell content sits between startReplaceGroup and endReplaceGroup, and both
                    // must pair up before the branch returns.
                    composer.startReplaceGroup(813862156);
                    boolean contains = ((Set) lookup).contains(saveCreatureEntrySnapshot.key);
                    // The click handler is rebuilt when onSelect changes or the entry is a
                    // different instance. The selected flag is recomputed on every composition and
                    // is passed to creatureThumbnail separately.
                    boolean changedInstance = composer.changed(onSelect) | composer.changedInstance(saveCreatureEntrySnapshot);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == r2.j.a) {
                        rememberedValue = new Handler2(onSelect, 20, saveCreatureEntrySnapshot);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreensKt.creatureThumbnail(saveCreatureEntrySnapshot, contains, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scope2 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = (composer2.changed(scope2) ? 4 : 2) | changed2;
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    flags2 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((flags2 & 0x93) != 146, flags2 & 1)) {
                    // Here items must be an ArrayList, and the grid's index must be within its
                    // size.
                    InventoryItem inventoryItem = (InventoryItem) ((ArrayList) items).get(intValue2);
                    composer2.startReplaceGroup(-763424185);
                    // The style is null when the map has no entry for the slug; the label below
                    // falls back to the slug in that case.
                    EquipmentStyle equipmentStyle = (EquipmentStyle) ((Map) lookup).get(inventoryItem.styleSlug);
                    // Only a change of the item triggers a new handler; the MutableState in target
                    // is not compared.
                    boolean changedInstance2 = composer2.changed(inventoryItem);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == r2.j.a) {
                        rememberedValue2 = new Handler2(inventoryItem, 21, (androidx.compose.runtime.MutableState) target);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue2;
                    androidx.compose.ui.Modifier modifier = i3.l_2.b;
                    androidx.compose.ui.Modifier clickable = m1.n_2.k(modifier, false, null, null, onClick, 15);
                    androidx.compose.ui.Alignment.Horizontal alignment = i3.b_2.i0;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = s1.y_2.a(s1.k_2.g(4), alignment, composer2, 54);
                    int currentCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = i3.a_2.c(clickable, composer2);
                    kotlin.jvm.functions.Function0 constructor = i4.g_2.b;
                    // Emits the row node that holds the item slot and its label
                    composer2.startReusableNode();
                    // The row node is created on first insertion and reused on recomposition. The
                    // following r2.p_2 calls then write the measure policy, composition locals,
                    // key hash and modifier into it before the children are emitted.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    r2.p_2.L(measurePolicy, composer2, i4.g_2.f);
                    r2.p_2.L(currentCompositionLocalMap, composer2, i4.g_2.e);
                    r2.p_2.L(currentCompositeKeyHash, composer2, i4.g_2.g);
                    r2.p_2.H(composer2, i4.g_2.h);
                    r2.p_2.L(materialize, composer2, i4.g_2.d);
                    // The slot gets a modifier from s1.y1_2.j(modifier, 60), and its inner content
                    // is a PanelSlotContent built from 3 and the possibly null style, wrapped by
                    // c3.l_2.d.
                    PixelComposablesKt.ItemSlot(inventoryItem, s1.y1_2.j(modifier, 60), false,
                            c3.l_2.d(1063731073, new PanelSlotContent(3, equipmentStyle), composer2), composer2, 3504);
                    String str;
                    // The label prefers the style's display name and falls back to the raw
                    // styleSlug when the style is missing or has no name.
                    if (equipmentStyle == null || (str = equipmentStyle.getDisplayName()) == null) {
                        str = inventoryItem.styleSlug;
                    }
                    long color = p3.t_2.b(0.4F, AppTheme.primaryColor);
                    androidx.compose.ui.text.font.FontFamily fontFamily = AppTheme.fontFamily;
                    o2.n0.b(str, null, color, null,
                            com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.scaledFontSize(9)), androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                            fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 1572864, 24960, 241450);
                    // endNode closes the row node before endReplaceGroup closes the group around
                    // it; reversing the two would unbalance the composer.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
        }
    }
}
