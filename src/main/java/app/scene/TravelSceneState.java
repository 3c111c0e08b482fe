/*
 * Holds a scene definition plus three snapshot float states, with travelOffset and bobOffset
 * starting at 0 and zoom at 1, and turns the current travel offset into a scroll offset.
 */
package app.scene;

import app.core.SceneDefinition;

public final class TravelSceneState {
    public final SceneDefinition layout;
    public final androidx.compose.runtime.MutableFloatState travelOffset;
    public final androidx.compose.runtime.MutableFloatState bobOffset;
    public final androidx.compose.runtime.MutableFloatState zoom;

    public TravelSceneState(SceneDefinition layout) {
        this.layout = layout;
        this.travelOffset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.bobOffset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.zoom = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    }

    /**
     * Returns 0 when the layout is null. Otherwise it passes the layout's foot curve, foot offset
     * and ground tile width, the current travelOffset and a width 256 larger than the canvas (e.g.
     * 1080 becomes 1336) to SceneOverlay.scrollOffset.
     */
    public final float computeScrollOffset(float canvasWidth) {
        SceneDefinition layout = this.layout;
        if (layout == null) {
            return 0.0f;
        }
        return SceneOverlay.scrollOffset(layout.getFootCurve(), layout.getFootOffset(), layout.getGroundTileWidth(), this.travelOffset.getFloatValue(), canvasWidth + 256.0f);
    }
}
