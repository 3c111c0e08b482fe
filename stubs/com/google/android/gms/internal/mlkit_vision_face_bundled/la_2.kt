// Renamed okio.Okio (Okio__OkioKt; a = buffer(Sink), b = buffer(Source)): hands on to the real functions.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer

object la_2 {
    fun a(sink: Sink): BufferedSink = sink.buffer()

    fun b(source: Source): BufferedSource = source.buffer()
}
