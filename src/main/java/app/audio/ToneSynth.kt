/*
 * Generates and shapes mono float audio at a fixed 44.1 kHz. Tones come from harmonicTone or
 * pulseWave, are shaped by applyEnvelope, combined by mixSegments, scaled by normalize or
 * trimTail, and converted by toPcm16. Nothing keeps state: each call returns a new array, or the
 * input itself when the input is empty.
 */
package app.audio

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/** Pure synthesis math: harmonic tones, envelopes, mixing, and PCM conversion. */
object ToneSynth {
    /** Sum of decaying inharmonic partials. */
    fun harmonicTone(baseHz: Double, seconds: Double, modes: Int, decayBase: Double): FloatArray {
        val sr = 44100.0
        val out = FloatArray(max(0, (sr * seconds).toInt()))
        // The ratios are not whole multiples, so the partials are inharmonic. The amplitudes sum
        // to 2.08, so the output can exceed ±1 until it is normalized.
        val ratios = doubleArrayOf(1.0, 2.76, 5.40, 8.93)
        val amps = doubleArrayOf(1.0, 0.55, 0.33, 0.20)
        for (k in 0 until min(modes, 4)) {
            val freq = baseHz * ratios[k]
            val amp = amps[k]
            // Higher partials fade faster. With decayBase 0.5, tau is about 0.5, 0.29, 0.21 and
            // 0.16 s for k = 0 to 3.
            val tau = decayBase / (1.0 + k * 0.7)
            for (i in out.indices) {
                val t = i / sr
                val attack = 0.004
                // The envelope rises linearly over 4 ms (about 176 samples), then decays
                // exponentially from the end of that attack.
                val env = if (t < attack) t / attack else exp(-(t - attack) / tau)
                out[i] += (sin(2 * Math.PI * freq * t) * (env * amp)).toFloat()
            }
        }
        return out
    }

    fun applyEnvelope(
        samples: FloatArray,
        attack: Double,
        decay: Double,
        sustainLevel: Double,
        release: Double,
    ): FloatArray {
        if (samples.isEmpty()) return samples
        val sr = 44100.0
        val a = (attack * sr).toInt()
        val d = (decay * sr).toInt()
        val r = (release * sr).toInt()
        // Sustain gets whatever samples are left. For example, 1000 samples with a=100, d=200 and
        // r=300 leaves s=400. If a+d+r exceeds the length, the bounds check in ramp cuts the later
        // stages short.
        val s = max(0, samples.size - a - d - r)
        val env = FloatArray(samples.size)
        var p = 0
        fun ramp(from: Float, to: Float, n: Int) {
            for (i in 0 until n) {
                if (p >= env.size) break
                // Dividing by n-1 makes the last sample of a ramp land exactly on its target. A
                // one-sample ramp just holds its starting value.
                env[p++] = if (n <= 1) from else from + (to - from) * i / (n - 1f)
            }
        }
        ramp(0f, 1f, a)
        ramp(1f, sustainLevel.toFloat(), d)
        repeat(s) { if (p < env.size) env[p++] = sustainLevel.toFloat() }
        ramp(sustainLevel.toFloat(), 0f, r)
        return FloatArray(samples.size) { samples[it] * env[it] }
    }

    /** Normalize, trim trailing silence and add a short fade-out. */
    fun trimTail(samples: FloatArray, gain: Float): FloatArray {
        if (samples.isEmpty()) return samples
        val g = normalize(samples, gain)
        var lastAudible = 0
        // The threshold is measured against the normalized peak. If no sample exceeds it,
        // lastAudible stays 0 and only the tail after the first sample is kept.
        for (i in g.indices) if (kotlin.math.abs(g[i]) > 0.0025f) lastAudible = i
        // 1323 samples is 30 ms at 44.1 kHz.
        val end = min(g.size, lastAudible + 1_323) // ~30 ms release tail
        val out = g.copyOf(end)
        val fade = min(out.size, 882) // ~20 ms fade
        for (i in max(0, out.size - fade) until out.size) {
            // The multiplier falls linearly to 0 at the last sample. With fade 882, the first
            // faded sample keeps 881/882 of its level.
            out[i] *= (out.size - 1 - i).toFloat() / fade.coerceAtLeast(1)
        }
        return out
    }

    fun normalize(samples: FloatArray, gain: Float): FloatArray {
        if (samples.isEmpty()) return samples
        // The 1e-6 floor stops a division by zero, so silent input stays silent instead of turning
        // into NaN or infinity.
        val peak = samples.maxOf { kotlin.math.abs(it) }.coerceAtLeast(1e-6f)
        val scale = gain / peak
        return FloatArray(samples.size) { samples[it] * scale }
    }

    /** Float -1..1 to 16-bit PCM samples. */
    fun toPcm16(samples: FloatArray): ShortArray =
        ShortArray(samples.size) { (samples[it].coerceIn(-1f, 1f) * Short.MAX_VALUE).roundToInt().toShort() }

    /** A 12.5% pulse wave blended with a triangle wave; [duty] weights the pulse. */
    fun pulseWave(freqHz: Double, seconds: Double, duty: Double): FloatArray {
        val sr = 44100.0
        val out = FloatArray(max(0, (sr * seconds).toInt()))
        for (i in out.indices) {
            // Phase is the fraction of the current cycle, in [0, 1). The pulse is high only for
            // the first eighth of each cycle.
            val phase = (i / sr) * freqHz % 1.0
            val pulse = if (phase < 0.125) 1.0 else -1.0
            // The triangle is 1 at phase 0, -1 at phase 0.5, and climbs back toward 1 by the end
            // of the cycle.
            val triangle = 2.0 * abs(phase * 2 - 1) - 1
            out[i] = (pulse * duty + triangle * (1 - duty)).toFloat()
        }
        return out
    }

    fun mixSegments(segments: List<SoundLayer>): FloatArray {
        val sr = 44100.0
        // The output is as long as the furthest segment end, and an empty list gives an empty
        // array. Start times are truncated to whole samples.
        val length = segments.maxOfOrNull { (it.startSeconds * sr).toInt() + it.samples.size } ?: return FloatArray(0)
        val out = FloatArray(length)
        for (segment in segments) {
            val start = (segment.startSeconds * sr).toInt()
            for (i in segment.samples.indices) {
                val pos = start + i
                if (pos < out.size) out[pos] += segment.samples[i] * segment.gain
            }
        }
        return out
    }
}
