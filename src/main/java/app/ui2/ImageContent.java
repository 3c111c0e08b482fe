/*
 * Captures values for one of two composables and calls it when invoked with a Composer. The
 * constructor used fixes $$changed$iv. The bitmap constructor sets 1, which routes to
 * ComposeScreensKt.EquipmentItemCard. The controller constructor sets 0, which routes to
 * FocusScreenKt.CameraPreview. The three Object fields are cast back to the types that each
 * constructor stored.
 */
package app.ui2;

import android.graphics.Bitmap;
import app.focus.SuperFocusController;
import app.model.StarterDrawItem;

public final class ImageContent
implements kotlin.jvm.functions.Function2 {
    public final int $$changed$iv;
    public final Object $duration;
    public final Object $trackName;
    public final Object $onDismissRequest;
    public final float $error;

    /**
     * Sets the selector to 1, so invoke takes the default branch; the trailing int is not stored.
     */
    public ImageContent(StarterDrawItem starterDrawItem, ItemState itemState, Bitmap bitmap, float f, int n) {
        this.$$changed$iv = 1;
        this.$duration = starterDrawItem;
        this.$trackName = itemState;
        this.$onDismissRequest = bitmap;
        this.$error = f;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch casts the Object fields to the types stored by its matching constructor.
        // Because each constructor fixes its own selector, the casts line up.
        switch (this.$$changed$iv) {
            case 0: {
                SuperFocusController controller = (SuperFocusController) this.$duration;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$trackName;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$onDismissRequest;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(9);
                // The float goes before the modifier here, unlike the field order.
                FocusScreenKt.CameraPreview(controller, action, this.$error, modifier, $composer, $changed);
                break;
            }
            default: {
                StarterDrawItem item = (StarterDrawItem) this.$duration;
                ItemState itemState = (ItemState) this.$trackName;
                Bitmap bitmap = (Bitmap) this.$onDismissRequest;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(1);
                ComposeScreensKt.EquipmentItemCard(item, itemState, bitmap, this.$error, $composer, $changed);
                break;
            }
        }
        return ed.h0_2.a;
    }

    /**
     * Sets the selector to 0 for the CameraPreview branch. The modifier lands in $onDismissRequest
     * and the float in $error; the trailing int is not stored.
     */
    public ImageContent(SuperFocusController controller, kotlin.jvm.functions.Function0 action, float f, androidx.compose.ui.Modifier modifier, int n) {
        this.$$changed$iv = 0;
        this.$duration = controller;
        this.$trackName = action;
        this.$error = f;
        this.$onDismissRequest = modifier;
    }
}
