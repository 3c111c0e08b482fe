package app.scene;

import app.core.SceneDefinition;

public final class TravelSceneState {
    public final SceneDefinition layout;
    public final r2.z0_2 travelOffset;
    public final r2.z0_2 bobOffset;
    public final r2.z0_2 zoom;

    public TravelSceneState(SceneDefinition layout) {
        this.layout = layout;
        this.travelOffset = new r2.z0_2(0.0f);
        this.bobOffset = new r2.z0_2(0.0f);
        this.zoom = new r2.z0_2(1.0f);
    }

    public final float computeScrollOffset(float canvasWidth) {
        SceneDefinition layout = this.layout;
        // Without a layout there is nothing to scroll, so the offset stays 0.
        if (layout == null) {
            return 0.0f;
        }
        // The width passed on is the canvas plus 256. For example, 1080 becomes 1336.
        return SceneOverlay.scrollOffset(layout.footCurve, layout.footOffset, layout.groundTileWidth, this.travelOffset.h(), canvasWidth + 256.0f);
    }
}
