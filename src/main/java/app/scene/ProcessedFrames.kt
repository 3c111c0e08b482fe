package app.scene

import android.graphics.Bitmap

/** The [frames] a FrameProcessor made from [source]; they are shown only while [source] is current. */
data class ProcessedFrames(
    val source: List<Bitmap>,
    val frames: List<Bitmap>,
)
