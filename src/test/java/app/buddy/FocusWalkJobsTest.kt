package app.buddy

import app.focus.FocusTracker
import app.focus.SuperFocusFaceSample
import app.testing.AppTestRunner
import com.melreno.dazepixel.DazepixelApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Super Focus: the face tracker and the controller the app makes. */
@RunWith(AppTestRunner::class)
class FocusWalkJobsTest {

    /** The tracker scores a face looking at the screen; the controller keeps the session's quality for its end. */
    @Test
    fun superFocusScoring() {
        val tracker = FocusTracker()
        val looking = SuperFocusFaceSample(true, 0.9f, 0.9f, 0f, -9f, 0.25f)
        var update = tracker.update(looking, 1_000L)!!
        for (t in 2_000L..20_000L step 500L) update = tracker.update(looking, t)!!
        assertTrue(update.metrics.faceDetected)
        assertEquals(60, update.metrics.estimatedDistanceCm)
        assertTrue(update.qualitySample > 0.53)
        // A face gone for more than 3 s scores 0.
        val gone = tracker.update(SuperFocusFaceSample(false, null, null, 0f, 0f, null), 25_000L)!!
        assertEquals(0.0, gone.qualitySample, 0.0)

        // The controller keeps the quality of the stored session, which its end sends.
        val application = androidx.test.core.app.ApplicationProvider.getApplicationContext<DazepixelApplication>()
        val store = application.preferences.value as app.core.FocusSessionStore
        store.preferences.edit().putString("session_id", "s1").commit()
        val controller = application.tracker()
        controller.startSession("s1")
        controller.quality = app.core.StoredSuperQuality(1.6, 2L)
        controller.persistQuality()
        assertEquals(0.8, store.loadSuperQuality("s1").average!!, 1e-9)
    }

    /** A blink whose eyes reopen through a half-open frame within 400 ms counts. */
    @Test
    fun blinkReopeningThroughAHalfOpenFrameCounts() {
        val tracker = FocusTracker()
        fun eyes(open: Float, t: Long) = tracker.update(SuperFocusFaceSample(true, open, open, 0f, -9f, 0.25f), t)!!
        eyes(0.9f, 1_000L)
        eyes(0.1f, 1_100L)
        eyes(0.4f, 1_200L)
        assertEquals(1, eyes(0.9f, 1_300L).metrics.blinkRate)
    }
}
