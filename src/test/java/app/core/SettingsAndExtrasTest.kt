package app.core

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.audio.FocusStartHaptic
import app.audio.SoundEffect
import app.leaderboard.LeaderboardClient
import app.model.FocusMode
import app.testing.AppTestRunner
import androidx.test.core.app.ApplicationProvider
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import standin.StandInServer
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

/** Leaderboards, inbox, feedback, share rewards, settings and audio, as the app's services run them. */
@RunWith(AppTestRunner::class)
class SettingsAndExtrasTest {
    private val app get() = ApplicationProvider.getApplicationContext<DazepixelApplication>()
    private val repository get() = app.service6.value as FocusRepository

    private fun signIn(): String = runBlocking { app.authRepo.signInAnonymously().userId }

    /** Leaderboards: catalog, joining, and the joined user's focus ranked on the first page. */
    @Test
    fun leaderboardJoinRanksTheUsersFocus() = runBlocking {
        val userId = signIn()
        val client = LeaderboardClient(userId)
        val board = client.fetchVisibleItems().boards.first().id
        assertEquals("not_joined", client.fetchParticipation(null).participation)
        assertEquals("joined", client.fetchParticipation(true).participation)
        // Ten minutes of focus, ended now, count on the first board (this week's focus).
        val session = repository.startSession(FocusMode.NORMAL, "room", Instant.now().minusSeconds(600).toString(), null, null)
        repository.endSession(session, 600)
        val page = client.fetchPage(board, null, 0)
        assertEquals("joined", page.participation)
        assertEquals(600L, page.entries.single().score)
    }


    /** Leaderboard images: an NPC sheet from the image host loads and is cut into its frames; one from another host is refused. */
    @Test
    fun leaderboardNpcSheetLoadsOnlyFromTheImageHost() = runBlocking {
        val url = serverUrl("https://images.leaderboard.example") + "/api/v1/leaderboard-npc-assets/" + "a".repeat(64) + ".png"
        val frames = leaderboard.loadNpcBitmap(leaderboard.RankingAsset(url, 32, 32), false)
        assertTrue(frames.isNotEmpty() && frames.all { it.height == 32 })
        assertTrue(leaderboard.loadNpcBitmap(leaderboard.RankingAsset("https://elsewhere.example/x.png", 32, 32), false).isEmpty())
    }

    /** Inbox: a message the service sends reaches the app's repository. */
    @Test
    fun inboxShowsTheServicesMessages() = runBlocking {
        val userId = signIn()
        StandInServer.supabase.sendInbox(userId, "Hello", "A gift", coin = 50)
        val message = repository.getInboxMessages().single()
        assertEquals("Hello", message.title)
        assertFalse(message.isRead)
        assertEquals(false, message.claimed)
    }

    /** Feedback with screenshot: the picture is uploaded and its URL sent with the report; the first of a day is rewarded. */
    @Test
    fun feedbackCarriesTheUploadedScreenshot() = runBlocking {
        val userId = signIn()
        val url = ScreenshotUploader().uploadScreenshot(byteArrayOf(1, 2, 3), FeedbackType.FEEDBACK)
        val first = repository.submitFeedback("bug", "1.1.13", "134", "Android", "robo", 1, 0, 0, "male", listOf("hat_1"), false, url)
        assertTrue(first.rewarded)
        assertFalse(repository.submitFeedback("again", "1.1.13", "134", "Android", "robo", 1, 0, 0, "male", emptyList<String>(), false, null).rewarded)
        // The stand-in's JSON classes are loaded outside the sandbox: its report is read as text.
        val sent = (StandInServer.supabase.users.getValue(userId).buddy.feedback as List<Any>).first().toString()
        assertTrue(sent.contains("\"p_image_url\":\"$url\""))
        assertTrue(StandInServer.app.uploads.values.any { it.contentEquals(byteArrayOf(1, 2, 3)) })
    }

    /** Share to earn membership: a proof is pending until reviewed, then its days wait as a grant. */
    @Test
    fun approvedShareGrantsMembershipDays() = runBlocking {
        val userId = signIn()
        val url = ScreenshotUploader().uploadScreenshot(byteArrayOf(4, 5), FeedbackType.SHARE)
        val records = repository.submitShareProof(url, "https://social.example/post/1")
        assertEquals("pending", records.single().status)
        assertTrue(repository.claimPendingGrants().isEmpty())
        StandInServer.supabase.reviewShare(userId, "https://social.example/post/1", 30)
        assertEquals(1, repository.claimPendingGrants().size)
    }

    /** Audio: effects play only while the sound switch is on; the focus-start haptic vibrates. */
    @Test
    fun soundSwitchGatesEffectsAndHapticsVibrate() {
        val written = AtomicInteger()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ -> if (bytes.isNotEmpty()) written.incrementAndGet() }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            val sounds = app.soundPlayer
            app.userPreferences.prefs.edit().putBoolean("sound_effects", false).commit()
            sounds.play(SoundEffect.FOCUS_START)
            assertEquals(0, written.get())
            app.userPreferences.prefs.edit().putBoolean("sound_effects", true).commit()
            sounds.play(SoundEffect.FOCUS_START)
            val until = System.currentTimeMillis() + 30_000
            while (written.get() == 0 && System.currentTimeMillis() < until) Thread.sleep(50)
            assertEquals(1, written.get())
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
        val vibrator = if (Build.VERSION.SDK_INT >= 31) app.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        else app.getSystemService(Vibrator::class.java)
        shadowOf(vibrator).setHasVibrator(true)
        assertFalse(shadowOf(vibrator).isVibrating)
        app.hapticPlayer.vibratePulses(FocusStartHaptic)
        assertTrue(shadowOf(vibrator).isVibrating)
    }
}
