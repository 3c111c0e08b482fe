/*
 * Holds the arguments of one SceneOverlay.SheetOverlay call, the sheet state, modifier and offset,
 * and replays it when Compose invokes it with a Composer and an Integer.
 */
package app.scene;

public final class SheetOverlayWrapper implements kotlin.jvm.functions.Function2 {
    public final float offset;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;

    public final FocusSheetState sheetState;

    public SheetOverlayWrapper(FocusSheetState focusSheetState, androidx.compose.ui.Modifier modifier, float offset, int changedFlags) {
        this.sheetState = focusSheetState;
        this.modifier = modifier;
        this.offset = offset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded, and changedFlags gets bit 1 set before
        // going through r2.p_2.M.
        SceneOverlay.SheetOverlay(this.sheetState, this.modifier, this.offset, composer, r2.p_2.M(this.changedFlags | 1));
        return ed.h0_2.a;
    }
}
