package app.scene

import android.graphics.Bitmap

/** Turns the loaded frames of an animation into the frames shown (for example tinted ones). */
fun interface FrameProcessor {
    fun process(frames: List<Bitmap>): List<Bitmap>
}
