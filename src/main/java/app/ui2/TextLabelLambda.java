/*
 * Picks one of several text composables by kind. Kinds 0 and 1 hand off to SectionLabel and
 * InboxSectionTitle with flags built from 1. Kinds 2 and 3, and any other value, render the text
 * directly through Text.render with every optional argument zero or null, after the composer's
 * skip check. Both constructors store only text and kind.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.material.Text;

public final class TextLabelLambda implements Function2 {
    public final int kind;
    public final String text;

    public TextLabelLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // These two branches ignore invoke's second argument and leave any skipping to
                    // the called composable.
                    int flags = ComposerUtils.updateChangedFlags(1);
                    SectionLabelsKt.SectionLabel(text, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    int flags = ComposerUtils.updateChangedFlags(1);
                    InboxScreenKt.InboxSectionTitle(text, composer, flags);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // Only the direct-render branches read the second argument. If its low two
                    // bits are 2, the composer may skip and keep the earlier text.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // 262142 is 2^18 - 2, so bits 1 through 17 are set and only bit 0 is clear
                        // in this mask.
                        Text.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Text.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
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
                        Text.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Kinds 0 and 1 break out of the switch and return here; every other kind has already
        // returned.
        return Unit.INSTANCE;
    }

    /**
     * The middle int is not stored, so this overload and the two-argument one build identical
     * instances for the same text and kind.
     */
    public TextLabelLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
