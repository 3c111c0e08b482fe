/*
 * Shares one class between two composable calls. The constructor that takes a String sets kind 1
 * and renders showPixelText; the one that takes a CollectionSlot sets kind 0 and renders StyleRow.
 * The value field holds the String or the slot and is cast back per kind, while first and second
 * are used by both.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResourceLoaderLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final int first;
    public final int second;

    /**
     * Parameter order is first, changed, second, text, which differs from the slot constructor.
     * Keep call sites matched to the right overload.
     */
    public ResourceLoaderLambda(int first, int changed, int second, String text) {
        kind = 1;
        value = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    CollectionSlot slot = (CollectionSlot) value;
                    Composer composer = (Composer) object;
                    int flags = ComposerUtils.updateChangedFlags(1);
                    AvatarScreensKt.StyleRow(slot, first, second, composer, flags);
                    break;
                }
            default:
                {
                    String text = (String) value;
                    Composer composer = (Composer) object;
                    int flags = ComposerUtils.updateChangedFlags(1);
                    // Argument order differs from StyleRow: here second comes after the composer
                    // and flags instead of directly after first.
                    OnboardingKt.showPixelText(text, first, composer, flags, second);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ResourceLoaderLambda(CollectionSlot slot, int first, int second, int changed) {
        kind = 0;
        value = slot;
        this.first = first;
        this.second = second;
    }
}
