/*
 * Computes, once at class load, a single shared set of viewing-condition factors for colour
 * appearance maths and stores it in DEFAULT. The static block reads the luminance, white point and
 * matrix from ColorUtils and turns the white point into RGB responses. It then derives a clamped
 * degree of adaptation and a luminance-level factor. Finally it passes the adapted white through a
 * compressive response to get the achromatic response. Every field is final and set only by the
 * constructor.
 */
package app.color;

import app.util2.CommonUtils;

public final class ViewingConditions {
    public final float luminanceRatio;
    public final float achromaticResponse;
    public final float discounting;
    public final float flAdaptation;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float[] rgbD;
    public final float surroundC;
    public final float z;

    public ViewingConditions(float luminanceRatio, float achromaticResponse, float nbb, float ncb, float surroundC, float discounting, float[] rgbD, float flAdaptation, float flRoot, float z) {
        this.luminanceRatio = luminanceRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundC = surroundC;
        this.discounting = discounting;
        this.rgbD = rgbD;
        this.flAdaptation = flAdaptation;
        this.flRoot = flRoot;
        this.z = z;
    }

    public static final ViewingConditions DEFAULT;

    static {
        float adaptingLuminance = (float) (ColorUtils.getLuminance() * 63.66197723675813 / 100.0);
        float[] whitePoint = ColorUtils.whitePoint;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[][] matrix = ColorUtils.matrix;
        float[] row0 = matrix[0];
        // Each white channel is the dot product of one matrix row with the white point's three
        // components.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // The test compares the constant 1.0 with 0.9, so c is always 0.69.
        float c = 1.0F >= 0.9 ? 0.69F : 0.655F;
        float d = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double dF = d;
        // Keeps d within 0 to 1: a computed 1.2 becomes 1, and -0.1 becomes 0.
        if (dF > 1.0) {
            d = 1.0F;
        } else if (dF < 0.0) {
            d = 0.0F;
        }
        // Blends full adaptation with none by d. With d = 1 a channel is 100 / rW; with d = 0 it
        // is 1.
        float[] rgbD = {100.0F / rW * d + 1.0F - d, 100.0F / gW * d + 1.0F - d, 100.0F / bW * d + 1.0F - d};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With adaptingLuminance 0, k and k4 are both 1, so flAdaptation is 0.
        float flAdaptation = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorUtils.getLuminance() / whitePoint[1];
        double nD = n;
        // For n = 1, z is 2.48 and nbb below is 0.725.
        float z = (float) Math.sqrt(nD) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nD, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * flAdaptation * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * flAdaptation * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * flAdaptation * bW / 100.0, 0.42)};
        float ra = rgbAFactors[0];
        float ga = rgbAFactors[1];
        float ba = rgbAFactors[2];
        // Compressive response: an input of 27.13 gives 400 × 27.13 / 54.26 = 200.
        float[] adapted = {ra * 400.0F / (ra + 27.13F), ga * 400.0F / (ga + 27.13F), 400.0F * ba / (ba + 27.13F)};
        float redGreen = adapted[0] * 2.0F + adapted[1];
        float achromaticResponse = CommonUtils.weightedResponse(adapted[2], 0.05F, redGreen, nbb);
        // nbb fills both the nbb and ncb slots, discounting is fixed at 1, and flRoot is the
        // fourth root of flAdaptation.
        DEFAULT = new ViewingConditions(n, achromaticResponse, nbb, nbb, c, 1.0F, rgbD, flAdaptation, (float) Math.pow(flAdaptation, 0.25), z);
    }
}
