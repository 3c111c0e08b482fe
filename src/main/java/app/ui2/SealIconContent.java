/*
 * Draws the account email in one of two forms, chosen by kind. Kind 0 emits a single text line in
 * the theme text color. Any other kind builds a layout node by hand, spaced by 4 and vertically
 * centered, holding a 16-unit checkmark seal icon and the email text, both tinted with the theme
 * accent. Both bodies pass through the composer's skip check and use the same text size,
 * AppTheme.scaled(15) converted to sp.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.AccountStatus;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.BoxMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.Spacing;
import app.material.IconView;
import app.material.Text;
import kotlin.jvm.functions.Function0;
import app.nodes.ComposeNodeProps;
import androidx.compose.ui.graphics.painter.Painter;
import app.resources.Painters;
import app.theme.AppTheme;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextUnitConversions;
import com.melreno.dazepixel.R;

public final class SealIconContent implements Function2 {
    public final int kind;
    public final AccountStatus status;

    /**
     * status is only stored here; its getters are read each time an executing branch runs.
     */
    public SealIconContent(AccountStatus status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // The composer decides from the low two bits of changed and bit 0. A value of
                    // 2 in the low bits allows skipToGroupEnd, which keeps the earlier output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        AccountStatus account = status;
                        // The label falls back from the pending email to the email to the empty
                        // string, so Text.render never receives null.
                        String label = account.getPendingEmail();
                        if (label == null) {
                            label = account.getEmail();
                            if (label == null) {
                                label = "";
                            }
                        }
                        // The color here is AppTheme.textColor, while the other branch draws both
                        // icon and text in the accent color.
                        Text.render(label, null, AppTheme.textColor, null,
                                TextUnitConversions.sp(AppTheme.scaled(15)), null,
                                null, 0L, null, 3 /* TextAlign.Center, boxed by the Text stand-in */, 0L, 0, false, 0, 0, null, composer, 384, 0, 261098);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The measure policy is built before the node starts, so it is ready when
                        // the setter below applies it.
                        MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Spacing.spacedBy(4),
                                Alignment.centerVertically, composer, 54);
                        // The key hash, composition-local map and materialized modifier are
                        // captured before startReusableNode and then written into the node by the
                        // setters below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposedModifier.materialize(modifier, composer);
                        Function0 factory = ComposeNodeProps.constructor;
                        composer.startReusableNode();
                        // On first composition the composer is inserting, so a node is created
                        // with the factory. On recomposition the existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each set writes one value through a node setter. The key hash write is
                        // followed by applyCompositeKeyHash through update, before the modifier is
                        // set.
                        ComposerUtils.set(measurePolicy, composer, ComposeNodeProps.setMeasurePolicy);
                        ComposerUtils.set(localMap, composer, ComposeNodeProps.setLocalMap);
                        ComposerUtils.set(keyHash, composer, ComposeNodeProps.setCompositeKeyHash);
                        ComposerUtils.update(composer, ComposeNodeProps.applyCompositeKeyHash);
                        ComposerUtils.set(materialized, composer, ComposeNodeProps.setModifier);
                        // Children are emitted between node setup and endNode, so the icon and
                        // then the text become this node's content in that order.
                        Painter painter = Painters.painterResource(R.drawable.icon_checkmark_seal_fill, composer);
                        long accent = AppTheme.accent;
                        // The icon has a null content description, is sized 16 on the base
                        // modifier, and uses the same accent as the text below.
                        IconView.draw(painter, null, SizeModifiers.size(modifier, 16), accent, composer, 3512, 0);
                        // Unlike kind 0, this branch shows only the email and never the pending
                        // one; a null email renders as empty text.
                        String name = status.getEmail();
                        Text.render(name == null ? "" : name, null, accent, null,
                                TextUnitConversions.sp(AppTheme.scaled(15)), null,
                                null, 0L, null, 3 /* TextAlign.Center, boxed by the Text stand-in */, 0L, 0, false, 0, 0, null, composer, 384, 0, 261098);
                        // endNode closes the node opened by startReusableNode above, so the two
                        // calls must stay paired on this path.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
