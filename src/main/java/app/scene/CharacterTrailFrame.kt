package app.scene

import android.graphics.Bitmap

/**
 * One frame of the character trail: the snapshot [bitmap] and where it is placed,
 * all in canvas pixels.
 */
data class CharacterTrailFrame(
    val bitmap: Bitmap,
    val widthCanvas: Float,
    val heightCanvas: Float,
    val characterLeftCanvas: Float,
    val characterRestTopCanvas: Float
) {
    /**
     * The printed name is "SceneCharacterTrailFrame", not the class name, so logs show that
     * prefix. The fields are listed in declaration order.
     */
    override fun toString(): String =
        "SceneCharacterTrailFrame(bitmap=" + bitmap + ", widthCanvas=" + widthCanvas +
            ", heightCanvas=" + heightCanvas + ", characterLeftCanvas=" + characterLeftCanvas +
            ", characterRestTopCanvas=" + characterRestTopCanvas + ")"
}
