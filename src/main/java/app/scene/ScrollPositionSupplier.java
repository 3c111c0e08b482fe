/*
 * Computes a looping horizontal offset from a shared progress state. It scales progress, wraps it
 * into one period, negates it and multiplies by scale, so for a positive scale the boxed Float
 * lies in (-period*scale, 0].
 */
package app.scene;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionSupplier implements Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableFloatState progress;
    public final float distance;
    public final float scale;

    public ScrollPositionSupplier(androidx.compose.runtime.MutableFloatState progress, float distance, float scale, int i8) {
        this.variant = i8;
        this.progress = progress;
        this.distance = distance;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.variant) {
            // Variant 0 uses a period of 2*distance and a speed of 0.45; e.g. progress 1000 with
            // distance 100 gives 450 % 200 = 50, so the result is -50*scale.
            case 0:
                f = this.progress.getFloatValue() * 0.45f;
                float f2 = this.distance * 2.0f;
                float f4 = f % f2;
                // Java's % keeps the dividend's sign, so a negative remainder is moved up one
                // period; e.g. -45 becomes 155 and the result is -155*scale.
                if (f4 < 0.0f) {
                    f4 += f2;
                }
                f = -f4;
                return f * this.scale;
            case 1:
                // Variant 1 uses distance as the speed and a fixed period of 2048; e.g. progress
                // 10 with distance 300 gives 3000 % 2048 = 952.
                f = this.progress.getFloatValue() * this.distance;
                f = f % 2048.0f;
                if (f < 0.0f) {
                    f += 2048.0f;
                }
                f = -f;
                return f * this.scale;
            default:
                // Any other variant uses a speed of 1 and a period of 2*distance; a distance of 0
                // makes the remainder NaN.
                f = this.progress.getFloatValue() * 1.0f;
                float f3 = this.distance * 2.0f;
                float f5 = f % f3;
                if (f5 < 0.0f) {
                    f5 += f3;
                }
                f = -f5;
                return f * this.scale;
        }
    }
}
