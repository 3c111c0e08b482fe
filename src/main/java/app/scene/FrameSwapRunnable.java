/*
 * Delivers one loaded bitmap to a PlasmaView: a frame that still matches the view's cache slot is
 * cached, shown and followed by a scheduled next step, while a stale one is recycled.
 */
package app.scene;

import android.graphics.Bitmap;

public final class FrameSwapRunnable implements Runnable {
    public final PlasmaView view;
    public final Bitmap bitmap;
    public final int frameSlot;

    public final int requestedSlot;

    public FrameSwapRunnable(PlasmaView plasmaView, int requestedSlot, Bitmap bitmap, int frameSlot) {
        this.view = plasmaView;
        this.requestedSlot = requestedSlot;
        this.bitmap = bitmap;
        this.frameSlot = frameSlot;
    }

    @Override
    public final void run() {
        PlasmaView plasmaView = this.view;
        int requested = this.requestedSlot;
        Bitmap frame = this.bitmap;
        int slot = this.frameSlot;
        // Cleared first so a new load can start, whichever branch follows.
        plasmaView.loadingFrame = false;
        // The frame is kept only if the view is attached and cacheSlot still equals the slot this
        // load was requested for.
        if (plasmaView.attached && requested == plasmaView.cacheSlot) {
            plasmaView.frames[slot] = frame;
            plasmaView.currentFrame = frame;
            int index = plasmaView.frameIndex;
            // frameIndex ping-pongs between 0 and 31: at 31 direction becomes -1 so the next index
            // is 30, and at 0 it becomes 1 so the next is 1.
            if (index == 0) {
                plasmaView.direction = 1;
            } else if (index == 31) {
                plasmaView.direction = -1;
            }
            plasmaView.frameIndex += plasmaView.direction;
            plasmaView.invalidate();
            // 83 ms per frame gives roughly 12 frames a second.
            plasmaView.postDelayed(plasmaView.frameAdvancer, 83L);
            return;
        }
        // A stale bitmap is recycled rather than stored; a detached view also gets no advanceFrame
        // call.
        frame.recycle();
        if (plasmaView.attached) {
            plasmaView.advanceFrame();
        }
    }
}
