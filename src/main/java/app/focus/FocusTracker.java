/*
 * Turns a stream of face samples into focus metrics. Each update measures the time since the
 * previous call, drops blink timestamps older than a minute, detects blinks from the eye-open
 * probabilities, smooths a head-pose score into focusScore and advances lookScore. buildState then
 * converts the shared counters into star levels. All fields are mutable state carried between
 * calls, so samples should arrive with non-decreasing nowMs. reset sets every timestamp to the
 * given time and restores the starting scores.
 */
package app.focus;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2;

import app.lifecycle.p9;

import java.util.ArrayList;

public final class FocusTracker {
    /**
     * lookStars starts at 1 and gains one for each threshold reached: lookScore 95 reaches 20, 50
     * and 90, giving 4, and 140 or more gives the maximum of 5.
     */
    public static final double[] LEVEL_THRESHOLDS = {20.0, 50.0, 90.0, 140.0};

    /**
     * 最近 60 秒内的眨眼时间戳。
     */
    public final kotlin.collections.ArrayDeque recentTimestamps = new kotlin.collections.ArrayDeque();

    /**
     * 0.0 到 150.0
     */
    public double lookScore;
    /**
     * Eye-open probability of the previous face sample; starting at 1.0 lets the first closed-eye
     * sample count as a closing edge.
     */
    public float previousConfidence = 1.0F;
    /**
     * Time the eyes dropped below 0.25, or null while no blink is pending.
     */
    public Long candidateStartMs;
    public long lastTriggerMs = 0L;
    /**
     * Set on each counted blink and on each face-loss update; buildState measures stare duration
     * from it.
     */
    public long lastChangeMs = 0L;
    public long lastFaceSeenMs = 0L;
    public long lastUpdateMs = 0L;
    public double focusScore = 0.5;

    public FocusTracker() {
        GazeDirection initialDirection = GazeDirection.LOOKING_AT_CAMERA;
    }

    public final SuperFocusScorerUpdate update(SuperFocusFaceSample sample, long nowMs) {
        double secondsBetweenUpdates;
        long prevTimeMs = lastUpdateMs;
        // Elapsed seconds are 0 on the first call, never negative and capped at 1, so a 2500 ms
        // gap counts as 1.0 s in adjustLookScore.
        if (prevTimeMs <= 0L) {
            secondsBetweenUpdates = 0.0;
        } else {
            long deltaMs = nowMs - prevTimeMs;
            if (deltaMs < 0L) deltaMs = 0L;
            secondsBetweenUpdates = deltaMs / 1000.0;
            if (secondsBetweenUpdates > 1.0) secondsBetweenUpdates = 1.0;
        }
        lastUpdateMs = nowMs;

        // 丢弃 60 秒以前的眨眼记录
        while (true) {
            // Only the head is checked, which relies on timestamps being appended in time order.
            // An entry exactly 60000 ms old is kept.
            Long oldestTimestamp = (Long) recentTimestamps.firstOrNull();
            if (oldestTimestamp == null) {
                break;
            }

            long ageMs = nowMs - oldestTimestamp;
            if (!(ageMs > 60_000L)) {
                break;
            }
            recentTimestamps.removeFirst();
        }

        if (!sample.faceDetected) {
            long timeSinceFaceMs = nowMs - lastFaceSeenMs;

            // 人脸短暂丢失（3 秒内）时不产生更新
            if (lastFaceSeenMs > 0L && timeSinceFaceMs <= 3_000L) {
                return null;
            }

            // Past the grace period, or when no face was ever seen, each absent sample zeroes
            // focusScore, adds time to lookScore and resets lastChangeMs. lastFaceSeenMs is not
            // advanced, so every later absent sample takes this path too.
            focusScore = 0.0;
            adjustLookScore(secondsBetweenUpdates, false);
            lastChangeMs = nowMs;

            SuperFocusMetrics metrics = buildState(
                    false,
                    0.0f,
                    0.0,
                    GazeDirection.UNKNOWN,
                    null,
                    nowMs
            );
            return new SuperFocusScorerUpdate(metrics, 0.0);
        }

        lastFaceSeenMs = nowMs;

        ArrayList validProbs = fd.p_2.t(new Float[]{
                sample.leftEyeOpenProbability,
                sample.rightEyeOpenProbability
        });

        float avgOpenProb;
        // When the list built from the two probabilities is empty, the eyes count as open (1.0),
        // so no blink can start.
        if (validProbs.isEmpty()) {
            avgOpenProb = 1.0F;
        } else {
            double sum = 0.0;
            int count = 0;
            for (Number prob : (ArrayList<Number>) validProbs) {
                sum += prob.floatValue();
                count++;
                if (count < 0) {
                    ec_2.m();
                    throw null;
                }
            }
            double average = count == 0 ? Double.NaN : sum / count;
            avgOpenProb = p9.c((float) average, 0.0F, 1.0F);
        }

        // 闭眼后在 50~400 毫秒内重新睁眼，且距上次计数至少 150 毫秒，记为一次眨眼
        if (avgOpenProb < 0.25F && previousConfidence >= 0.25F) {
            candidateStartMs = nowMs;
        } else if (avgOpenProb >= 0.55F && candidateStartMs != null) {
            Long blinkStartMs = candidateStartMs;
            if (blinkStartMs != null) {
                long blinkDurationMs = nowMs - blinkStartMs;
                if (50L <= blinkDurationMs && blinkDurationMs < 401L) {
                    long timeSinceLastTrigger = nowMs - lastTriggerMs;
                    if (timeSinceLastTrigger >= 150L) {
                        recentTimestamps.addLast(nowMs);
                        lastTriggerMs = nowMs;
                        lastChangeMs = nowMs;
                    }
                }
            }
            candidateStartMs = null;
        }

        previousConfidence = avgOpenProb;

        double headYaw = sample.headYawDegrees;
        double headPitch = sample.headPitchDegrees;

        // Before p9.b, yaw 0 and pitch -9 each give a raw score of 1, since the pitch term is
        // centred on -9 degrees; yaw 22.5 gives 0.5.
        double yScore = p9.b(1.0 - (Math.abs(headYaw) / 45.0), 0.0, 1.0);
        double pScore = p9.b(1.0 - (Math.abs(headPitch + 9.0) / 45.0), 0.0, 1.0);

        double baseScore = (yScore * 0.6) + (pScore * 0.4);

        double targetFocusScore = p9.b(0.1 + (baseScore * 0.8), 0.0, 1.0);
        // Exponential smoothing with weight 0.2: from 0.5, a target of 0.9 gives 0.58, which
        // reaches the 0.53 threshold. From 0.5, a single step needs a target of at least 0.65.
        focusScore = (focusScore * 0.8) + (targetFocusScore * 0.2);

        boolean isFocused = focusScore >= 0.53;

        adjustLookScore(secondsBetweenUpdates, isFocused);

        Number faceWidthRatio = sample.faceWidthRatio;
        Integer distanceCm = null;
        if (faceWidthRatio != null) {
            Number validRatio = faceWidthRatio.floatValue() > 0.05f ? faceWidthRatio : null;
            if (validRatio != null) {
                // Distance is 15 divided by the face width ratio, so 0.3 gives 50, and the result
                // then goes to p9.b with 10 and 100. A missing ratio, or one at or below 0.05,
                // leaves distanceCm null.
                double calculatedDist = 15.0 / validRatio.floatValue();
                distanceCm = (int) p9.b(calculatedDist, 10.0, 100.0);
            }
        }

        SuperFocusMetrics metrics = buildState(
                true,
                avgOpenProb,
                focusScore,
                isFocused ? GazeDirection.LOOKING_AT_CAMERA : GazeDirection.LOOKING_AWAY,
                distanceCm,
                nowMs
        );
        return new SuperFocusScorerUpdate(metrics, focusScore);
    }

    public final void adjustLookScore(double secondsBetweenUpdates, boolean isFocused) {
        // Focused time lowers lookScore by 4 per second down to 0, and unfocused time raises it by
        // 1 per second up to 150. With secondsBetweenUpdates capped at 1, one call moves it by at
        // most 4.
        if (isFocused) {
            double newLookScore = lookScore - (4.0 * secondsBetweenUpdates);
            lookScore = (newLookScore < 0.0) ? 0.0 : newLookScore;
        } else {
            double newLookScore = lookScore + secondsBetweenUpdates;
            lookScore = (newLookScore > 150.0) ? 150.0 : newLookScore;
        }
    }

    public final SuperFocusMetrics buildState(
            boolean hasFace,
            float confidence,
            double gazeRatio,
            GazeDirection direction,
            Integer distanceCm,
            long nowMs
    ) {
        int recentCount = recentTimestamps.size();

        // 注视分与眨眼次数各折算为 1~5 星
        int lookStars = 1;
        for (double threshold : LEVEL_THRESHOLDS) {
            if (lookScore >= threshold) {
                lookStars++;
            }
        }

        // Blink stars come from the one-minute count: 0-1 gives 1, 2-4 gives 2, 5-7 gives 3, 8-9
        // gives 4, and 10 or more gives 5.
        int blinkStars;
        if (recentCount < 2) {
            blinkStars = 1;
        } else if (recentCount < 5) {
            blinkStars = 2;
        } else if (recentCount < 8) {
            blinkStars = 3;
        } else if (recentCount < 10) {
            blinkStars = 4;
        } else {
            blinkStars = 5;
        }

        double stareDurationSeconds = 0.0;
        // Stare duration is 0 without a face; otherwise it is the seconds since lastChangeMs,
        // never negative.
        if (hasFace) {
            long stareMs = nowMs - lastChangeMs;
            if (stareMs < 0L) {
                stareMs = 0L;
            }
            stareDurationSeconds = stareMs / 1000.0;
        }

        double gazeScore = p9.b(gazeRatio, 0.0, 1.0);
        // focusStars takes the higher of the two levels, so many blinks alone or a high lookScore
        // alone can reach 5.
        int focusStars = Math.max(blinkStars, lookStars);

        return new SuperFocusMetrics(
                hasFace,
                recentCount,
                confidence,
                stareDurationSeconds,
                distanceCm,
                gazeScore,
                direction,
                lookStars,
                focusStars
        );
    }

    /**
     * Setting every timestamp to nowMs makes the next update measure elapsed time from the reset
     * and gives the face-loss grace period a start point. It also prevents a blink within 150 ms
     * of the reset from being counted.
     */
    public final void reset(long nowMs) {
        recentTimestamps.clear();
        previousConfidence = 1.0F;
        candidateStartMs = null;
        lastTriggerMs = nowMs;
        lastChangeMs = nowMs;
        lastFaceSeenMs = nowMs;
        lastUpdateMs = nowMs;
        focusScore = 0.5;
        lookScore = 0.0;
        GazeDirection initialDirection = GazeDirection.LOOKING_AT_CAMERA;
    }
}
