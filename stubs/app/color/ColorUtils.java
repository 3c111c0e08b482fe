// Renamed Compose material3 CamUtils (androidx.compose.material3.internal.colorUtil): the white point, the XYZ to CAM16 RGB matrix and the luminance of L* 50 that ViewingConditions reads, handed on from the real object.
package app.color;

import androidx.compose.material3.internal.colorUtil.CamUtils;

public final class ColorUtils {
    private ColorUtils() {}

    /** CamUtils.WHITE_POINT_D65 */
    public static final float[] whitePoint = CamUtils.INSTANCE.getWHITE_POINT_D65();

    /** CamUtils.XYZ_TO_CAM16RGB */
    public static final float[][] matrix = CamUtils.INSTANCE.getXYZ_TO_CAM16RGB();

    /** yFromLstar(50): the relative luminance of middle grey, from which the default adapting luminance is made. */
    public static float getLuminance() {
        return (float) CamUtils.INSTANCE.yFromLstar(50.0);
    }
}
