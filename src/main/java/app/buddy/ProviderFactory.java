/*
 * Maps an integer id to an object: service clients, kotlinx serialization serializers for list and
 * map payloads, two synthesized sound clips, and default values for UI and coroutine settings. The
 * two sound cases build float samples at 44100 Hz from DefaultRandom and pass them to
 * FocusAudioHelper.toPcm16, so each call yields a different clip. Id 11 always throws and id 17
 * returns null, so callers cannot treat every result as a non-null value.
 */
package app.buddy;

import app.audio.FocusAudioHelper;
import app.core.BundledHappinessCategorySerializer;
import app.core.ExpeditionCopySerializer;
import app.core.HappinessCollectionRecordSerializer;
import billing.WaffoBillingManager;
import app.coroutines.Dispatchers;
import app.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.model.RemoteReleaseNoteSerializer;
import app.model.StarterDrawItemSerializer;
import app.random.DefaultRandom;
import kotlin.random.Random;
import app.records.PrimaryItemSerializer;
import app.records.SecondaryItemSerializer;
import app.core.BuddyApi;
import billing.PlanResponseSerializer;
import app.ui.effects.DefaultEffect;
import app.ui.effects.EffectId;
import app.ui.effects.EffectLocals;
import app.ui.runtime.LocalKey;
import app.ui.widgets.DefaultWidgetStyle;
import app.ui.widgets.WidgetLocals;
import app.ui.widgets.WidgetState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionUtils;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import serialization.json.JsonElementSerializer;

/**
 * Creates services, serializers, sounds and default values that need no application context.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Set at construction; any id outside 0 to 28 falls to the default list-of-Int serializer.
     */
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new BuddyApi();
            case 1:
                return new WaffoBillingManager();
            case 2:
                // Each serializer case builds a new ArrayListSerializer around a shared element
                // serializer on every call.
                return new ArrayListSerializer<>(PrimaryItemSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer<>(SecondaryItemSerializer.INSTANCE);
            case 4:
                {
                    // Sixteen-step rhythm mixed from two synthesized hits.
                    Float accent = 0.2F;
                    Float full = 0.95F;
                    Float silent = 0.0F;
                    double sampleRate = 44100;
                    // Sixteen steps of 0.11538461538461539 s at 44100 Hz: 16 × 0.11538… × 44100 ≈
                    // 81415.38, truncated to 81415 samples.
                    int totalLength = (int) (16 * 0.11538461538461539 * sampleRate);
                    float[] output = new float[totalLength];
                    // Both hits are 1984 samples long, which is shorter than one step of about
                    // 5088 samples, so consecutive hits never overlap.
                    float[] primaryHit = new float[1984];
                    double smoothed = 0.0;
                    for (int i = 0; i < 1984; i++) {
                        double time = i / sampleRate;
                        double noise = DefaultRandom.INSTANCE.nextDouble(-1.0, 1.0);
                        // smoothed is a one-pole low-pass of the noise with coefficient 0.28.
                        // Subtracting it below keeps the high part of the noise.
                        smoothed = (noise - smoothed) * 0.28 + smoothed;
                        double tone = Math.sin(1130.9733552923256 * time) * 0.55;
                        double negativeTime = -time;
                        double toneDecay = Math.exp(negativeTime / 0.012) * tone;
                        // The noise decays with a 0.014 s time constant and the sine tone with
                        // 0.012 s, so by sample 1984, about 45 ms in, both envelopes have fallen
                        // to a few percent.
                        primaryHit[i] = (float) (Math.exp(negativeTime / 0.014) * (noise - smoothed) * 1.05 + toneDecay);
                    }
                    // Only the first 110 samples get an extra random click. Its envelope
                    // exp(-i/26.46) halves about every 18 samples.
                    int attackLength = Math.min(1984, 110);
                    for (int i = 0; i < attackLength; i++) {
                        float sample = primaryHit[i];
                        double click = DefaultRandom.INSTANCE.nextDouble(-1.0, 1.0) * 0.7;
                        primaryHit[i] = sample + (float) (Math.exp(-i / 26.459999999999997) * click);
                    }
                    for (int i = 0; i < 1984; i++) {
                        // tanh of 1.5 times each sample keeps the sample inside (-1, 1) and rounds
                        // off the peaks before the call to normalize with 0.95.
                        primaryHit[i] = (float) Math.tanh(primaryHit[i] * 1.5F);
                    }
                    FocusAudioHelper.normalize(primaryHit, 0.95F);
                    float[] secondaryHit = new float[1984];
                    double filtered = 0.0;
                    for (int i = 0; i < 1984; i++) {
                        double noise = DefaultRandom.INSTANCE.nextDouble(-1.0, 1.0);
                        // With coefficient 0.85 the filter follows the noise closely, so noise
                        // minus filtered keeps only the fastest changes; the envelope decays with
                        // a 0.018 s time constant.
                        filtered = (noise - filtered) * 0.85 + filtered;
                        secondaryHit[i] = (float) (Math.exp(-(i / sampleRate) / 0.018) * (noise - filtered));
                    }
                    FocusAudioHelper.normalize(secondaryHit, 0.5F);
                    // Each step pairs a gain with a flag that picks the primary hit (true) or the
                    // secondary hit (false). The primary hit sounds at steps 4 and 12 (0.95), 13
                    // (0.62) and 15 (0.47); the secondary hit sounds at steps 0 (0.3), 2 and 10
                    // (0.2) and 6 (0.23).
                    Pair[] steps = new Pair[16];
                    Float opening = 0.3F;
                    Boolean secondary = Boolean.FALSE;
                    Pair step0 = new Pair(opening, secondary);
                    Pair step1 = new Pair(silent, secondary);
                    Pair step2 = new Pair(accent, secondary);
                    Pair step3 = new Pair(silent, secondary);
                    Boolean primary = Boolean.TRUE;
                    Pair step4 = new Pair(full, primary);
                    Pair step5 = new Pair(silent, secondary);
                    Float lightAccent = 0.23F;
                    Pair step6 = new Pair(lightAccent, secondary);
                    Pair step7 = new Pair(silent, secondary);
                    Pair step8 = new Pair(silent, secondary);
                    Pair step9 = new Pair(silent, secondary);
                    Pair step10 = new Pair(accent, secondary);
                    Pair step11 = new Pair(silent, secondary);
                    Pair step12 = new Pair(full, primary);
                    Float strongAccent = 0.62F;
                    Pair step13 = new Pair(strongAccent, primary);
                    Pair step14 = new Pair(silent, secondary);
                    Float midAccent = 0.47F;
                    Pair step15 = new Pair(midAccent, primary);
                    steps[0] = step0;
                    steps[1] = step1;
                    steps[2] = step2;
                    steps[3] = step3;
                    steps[4] = step4;
                    steps[5] = step5;
                    steps[6] = step6;
                    steps[7] = step7;
                    steps[8] = step8;
                    steps[9] = step9;
                    steps[10] = step10;
                    steps[11] = step11;
                    steps[12] = step12;
                    steps[13] = step13;
                    steps[14] = step14;
                    steps[15] = step15;
                    int step = 0;
                    for (Object item : CollectionUtils.listOf(steps)) {
                        int nextStep = step + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE; with sixteen
                        // steps it never fires.
                        if (step < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        float gain = ((Number) pair.getFirst()).floatValue();
                        boolean usePrimary = (Boolean) pair.getSecond();
                        // Steps with zero or negative gain add nothing to the buffer.
                        if (!(gain <= 0.0F)) {
                            float[] hit;
                            if (usePrimary) {
                                hit = primaryHit;
                            } else {
                                hit = secondaryHit;
                            }
                            // Each offset comes from the step index, not from a running sum, so
                            // truncation errors do not add up. Step 15 starts at (int)(15 ×
                            // 0.11538… × 44100) = 76326, and its hit ends at 78310, inside the
                            // 81415-sample buffer.
                            int offset = (int) (step * 0.11538461538461539 * sampleRate);
                            int hitLength = hit.length;
                            for (int i = 0; i < hitLength; i++) {
                                int index = offset + i;
                                if (index >= totalLength) {
                                    break;
                                }
                                float previous = output[index];
                                // Hits are scaled by the step's gain and added to what the buffer
                                // already holds; the sum is not clamped here.
                                output[index] = hit[i] * gain + previous;
                            }
                        }
                        step = nextStep;
                    }
                    return FocusAudioHelper.toPcm16(output);
                }
            case 5:
                {
                    // Six seconds of smoothed noise with short random bursts.
                    int length = (int) (44100 * 6.0);
                    // 44100 × 6.0 gives a buffer of 264600 samples.
                    float[] samples = new float[length];
                    double level = 0.0;
                    for (int i = 0; i < length; i++) {
                        // Each sample moves 4% of the way toward a fresh uniform value, which
                        // gives a slowly wandering noise that is then scaled by 0.6.
                        level += (DefaultRandom.INSTANCE.nextDouble(-1.0, 1.0) - level) * 0.04;
                        samples[i] = (float) (level * 0.6);
                    }
                    // Forty-eight bursts, about eight per second, each placed at an independent
                    // random start, so bursts can overlap.
                    int burstCount = (int) (6.0 * 8);
                    for (int burst = 0; burst < burstCount; burst++) {
                        Random random = DefaultRandom.INSTANCE;
                        int start = random.nextInt(length);
                        // The upper bound of nextInt is exclusive, so bursts last 20 to 80
                        // samples, and amplitudes lie in [0.2, 0.8).
                        int burstLength = random.nextInt(20, 81);
                        float amplitude = (float) random.nextDouble(0.2, 0.8);
                        for (int j = 0; j < burstLength; j++) {
                            int index = start + j;
                            // A burst that starts near the end is cut off at the buffer length
                            // instead of wrapping around.
                            if (index < length) {
                                float previous = samples[index];
                                samples[index] = (float) Math.exp(-j / 15.0) * amplitude
                                        * (float) DefaultRandom.INSTANCE.nextDouble(-1.0, 1.0) + previous;
                            }
                        }
                    }
                    // Normalization with 0.5 runs only after every burst has been mixed in.
                    FocusAudioHelper.normalize(samples, 0.5F);
                    return FocusAudioHelper.toPcm16(samples);
                }
            case 6:
                return JsonElementSerializer.d();
            case 7:
                return JsonElementSerializer.b();
            case 8:
                return JsonElementSerializer.c();
            case 9:
                return JsonElementSerializer.f();
            case 10:
                return JsonElementSerializer.e();
            case 11:
                // Id 11 never yields a value; it always throws with this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                return new ArrayListSerializer<>(PlanResponseSerializer.instance);
            case 13:
                {
                    // Reads WidgetLocals.LOCAL, which makes that class initialize, before the
                    // default style is returned.
                    LocalKey local = WidgetLocals.LOCAL;
                    return DefaultWidgetStyle.INSTANCE;
                }
            case 14:
                return new WidgetState();
            case 15:
                {
                    // Reads Dispatchers.DEFAULT, which makes that class initialize, before the IO
                    // scheduler instance is returned.
                    CoroutineDispatcher scheduler = Dispatchers.DEFAULT;
                    return DefaultIoScheduler.INSTANCE;
                }
            case 16:
                return new EffectId(1L);
            case 17:
                {
                    LocalKey local = EffectLocals.LOCAL;
                    // Id 17 returns null after reading EffectLocals.LOCAL.
                    return null;
                }
            case 18:
                return DefaultEffect.INSTANCE;
            case 19:
                {
                    StringSerializer serializer;
                    // Serializer for a map from String keys to lists of Strings; one
                    // StringSerializer instance serves both the keys and the list elements.
                    return new LinkedHashMapSerializer<>(serializer = StringSerializer.INSTANCE,
                            new ArrayListSerializer<>(serializer));
                }
            case 20:
                return new ArrayListSerializer<>(BundledHappinessCategorySerializer.instance);
            case 21:
                return new ArrayListSerializer<>(StarterDrawItemSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer<>(HappinessCollectionRecordSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer<>(RemoteReleaseNoteSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer<>(ExpeditionCopySerializer.INSTANCE);
            // Any id above 28, or a negative one, gets the same list-of-Int serializer as id 23.
            default:
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
        }
    }
}
