/*
 * Holds drawing resources reused across frames: four preconfigured Paints, a 13-step parameter
 * table, a scratch point, a pending frame and three bitmap slots. clearBitmaps resets the
 * per-frame state. It then either frees the bitmaps or wipes their pixels so they can be reused.
 */
package app.scene;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import geometry.ScratchPoint;

public final class SceneCharacterRenderCache {

    public final ScratchPoint scratch = new ScratchPoint();

    public final Paint  fillPaint;
    public final Paint  dimPaint;
    public final Paint  blurPaint;
    /**
     * 13 evenly spaced values from 0 to 1 in steps of 1/12: index 0 is 0, index 6 is 0.5 and index
     * 12 is 1.
     */
    public final float[] tPositions;
    public final Paint  maskPaint;

    public CharacterTrailFrame pendingState;
    public Bitmap bitmapMain;
    public Bitmap bitmapGlow;
    public Bitmap bitmapBlur;

    public SceneCharacterRenderCache() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; bitmap filtering smooths bitmaps drawn at a scale.
        Paint fill = new Paint(1);
        fill.setFilterBitmap(true);
        this.fillPaint  = fill;

        Paint dim = new Paint();
        dim.setFilterBitmap(false);
        // 198 of 255, about 78% opacity.
        dim.setAlpha(198);
        this.dimPaint   = dim;

        Paint blur = new Paint(1);
        blur.setFilterBitmap(true);
        blur.setMaskFilter(new BlurMaskFilter(2.5F, BlurMaskFilter.Blur.NORMAL));
        this.blurPaint  = blur;

        float[] floats  = new float[13];
        for (int i      = 0; i < 13; ++i) {
            floats[i]   = (float)i / 12.0F;
        }
        this.tPositions = floats;

        Paint mask = new Paint(1);
        // SRC_IN keeps drawn pixels only where the destination already has coverage, so this paint
        // clips drawing to existing content.
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.maskPaint  = mask;
    }

    public final void clearBitmaps(boolean forceRelease) {
        scratch.x = 0.0F;
        scratch.y = 0.0F;
        pendingState = null;

        // Releasing recycles each bitmap not yet recycled and nulls all three slots, so the next
        // user must allocate new ones.
        if (forceRelease) {
            if (this.bitmapMain != null) {
                if (!bitmapMain.isRecycled()) {
                    bitmapMain.recycle();
                }
            }
            if (this.bitmapGlow != null) {
                if (!bitmapGlow.isRecycled()) {
                    bitmapGlow.recycle();
                }
            }
            if (this.bitmapBlur != null) {
                if (!bitmapBlur.isRecycled()) {
                    bitmapBlur.recycle();
                }
            }
            bitmapMain = null;
            bitmapGlow = null;
            bitmapBlur = null;
        } else {
            // Without release, the main and blur bitmaps are wiped to transparent and kept;
            // bitmapGlow is left as is on this path.
            if (bitmapMain != null) {
                if (!bitmapMain.isRecycled()) {
                    bitmapMain.eraseColor(0);
                }
            }
            if (bitmapBlur != null) {
                if (!bitmapBlur.isRecycled()) {
                    bitmapBlur.eraseColor(0);
                }
            }
        }
    }
}
