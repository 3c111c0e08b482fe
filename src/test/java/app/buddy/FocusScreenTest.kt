package app.buddy

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.audio.MusicMode
import app.core.CreatureCollectionStore
import app.core.HappinessCollectionStore
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import app.core.CharacterRepository
import app.focus.FaceFrameAnalyzer as FocusFrameAnalyzer
import app.focus.ScanState
import app.model.FocusMode
import app.model.FocusTimerMode
import app.model.TimerPhase
import java.nio.ByteBuffer
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import com.melreno.dazepixel.DazepixelApplication
import standin.SupabaseStandIn
import app.testing.await
import app.testing.onboardedGuest
import app.testing.launch
import app.testing.setStorePaid
import app.testing.ShortWritingAudioTrack
import app.audio.FocusAudioPlayer
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import billing.PurchaseManager
import org.robolectric.shadow.api.Shadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.update
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The focus jobs from MainActivity's screen, tapped as a user does, against the stand-ins. The focus
 * screen walks on without end: once it shows, the test moves the screen's clock itself.
 */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "+zh-rCN", shadows = [app.testing.ShortWritingAudioTrack::class])
class FocusScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val supabase get() = StandInServer.supabase
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<com.melreno.dazepixel.MainActivity>

    private fun shows(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** [await] with the screen's clock moved on while the test moves it. */
    private fun <T : Any> awaitScreen(what: () -> String = { "" }, done: () -> T?): T = await(what) {
        if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(100)
        done()
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        awaitScreen({ "for \"$text\" in " + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }) { shows(text, substring) }

    /** Types [text] into the first text field shown. */
    private fun type(text: String) = compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(text)

    /** Taps the last node that shows [text] (or the [first]), once it shows. */
    private fun tap(text: String, first: Boolean = false) {
        waitForText(text)
        compose.onAllNodesWithText(text).let { if (first) it.onFirst() else it.onLast() }.apply { runCatching { performScrollTo() } }.performClick()
    }

    /** MainActivity on the home of an onboarded guest (in an item of [wearing], on the [plan] test code sets), loaded, on a phone whose front camera may be used. */
    private fun home(wearing: SupabaseStandIn.Style? = null, plan: String? = null): AccountViewModel {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(front).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        // Its streams at 640x480: the analysed frames (YUV), the preview and still pictures (the camera's internal formats).
        val vga = Size(640, 480)
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.YUV_420_888, vga).addOutputSize(ImageFormat.PRIVATE, vga).addOutputSize(0x21, vga).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val userId = onboardedGuest()
        synchronized(supabase) { supabase.users.getValue(userId).membershipTier = plan }
        if (wearing != null) synchronized(supabase) {
            val buddy = supabase.users.getValue(userId).buddy
            buddy.inventory += SupabaseStandIn.Item("worn", wearing, "common", false, SupabaseStandIn.Attributes(1, 1, 1), java.time.Instant.now().toString())
            buddy.outfits[buddy.activeOutfit][wearing.slot] = "worn"
        }
        controller = launch()
        val vm = ViewModelProvider(controller.get())[AccountViewModel::class.java]
        waitForText("开始专注")
        await { vm.stateFlow.value.takeIf { it.profile != null && !it.actionInProgress && it.focusLaunch == null } }
        // The start's "what's new" note (shown after its 600 ms on the screen's clock) is put away first.
        compose.waitUntil(30_000) { shows("好耶") }
        tap("好耶")
        compose.waitForIdle()
        return vm
    }

    /** Starts a focus from the home's card and waits for its screen, whose clock the test moves from then on. */
    private fun startFromHome(vm: AccountViewModel) {
        compose.onNodeWithText("开始专注").performClick()
        compose.mainClock.autoAdvance = false
        awaitScreen({ "the focus: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.activeFocus?.takeIf { vm.stateFlow.value.focusLaunch == null } }
        waitForText("已专注")
    }

    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy }

    /** Moves the running focus's start (on the server and in the app) [seconds] back (half an hour: ending it completes it). */
    private fun startedAgo(vm: AccountViewModel, seconds: Long = 1800) {
        synchronized(supabase) { buddyOf(vm).sessions.single().let { it.startedAt = it.startedAt.minusSeconds(seconds) } }
        vm.stateFlow.value.activeFocus!!.stored.let { vm.updateElapsed(it.copy(startedAtMillis = it.startedAtMillis - seconds * 1000)) }
    }

    /** Moves the running pomodoro's phase start [seconds] back. */
    private fun phaseStartedAgo(vm: AccountViewModel, seconds: Long) = vm.stateFlow.update { state ->
        state.copy(activeFocus = state.activeFocus!!.let { it.copy(timer = it.timer.copy(phaseStartedAtMillis = it.timer.phaseStartedAtMillis!! - seconds * 1000)) })
    }

    /**
     * A focus started from the home (with its haptic) runs on the focus screen (its timer card, its notification,
     * the character drawn in the worn outfit as the home draws it), its end shows the reward, kept into the bag, and then the summary.
     */
    @Test
    fun focusFromTheHomeEndsInRewardAndSummary() {
        val hat = SupabaseStandIn.STYLES.first { it.slot == "hat" }
        val vm = home(wearing = hat)
        // The home's character (its body's two skin ids, then the hat) has its sprite sheet; the focus screen's asks the sprite loader for it anew.
        val sheets = (app as DazepixelApplication).getDatabase().memoryCache
        val worn = CharacterRepository.cacheKey(listOf("2000", "12000", hat.msItemId.toString()), null)
        await { sheets.get(worn) }
        sheets.evictAll()
        org.robolectric.shadows.ShadowVibrator.reset()
        startFromHome(vm)
        // The timer card counts the focus on: its clock leaves 00:00.
        awaitScreen { !shows("00:00") }
        // The timer card draws only controls that act (its finish): no 选择 or 确定.
        assertFalse(shows("选择") || shows("确定"))
        awaitScreen { sheets.get(worn) }
        assertNotNull(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).pattern)
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertNull(session.endedAt)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        // The session began 30 minutes ago: ending it completes it, with an item as its reward.
        startedAgo(vm)
        tap("结束")
        // The reward offers keep, discard and the extracts, the week's quota loaded.
        waitForText("提取外观")
        awaitScreen { vm.stateFlow.value.gachaExtractQuota }
        // The drawn item is named in Chinese, as the worn hat is.
        val drawn = vm.stateFlow.value.focusEquipReward!!.item
        waitForText(vm.stateFlow.value.styles.getValue(drawn.slug).displayName)
        assertFalse(shows(drawn.name))
        tap("保留")
        waitForText("写日记")
        assertNotNull(synchronized(supabase) { session.endedAt })
        assertEquals(30, synchronized(supabase) { session.duration } / 60)
        assertEquals(2, synchronized(supabase) { buddyOf(vm).inventory.size })
        tap("← 回首页")
        waitForText("开始专注")
        awaitScreen { vm.stateFlow.value.takeIf { it.focusSummary == null && it.profile!!.inventory.isNotEmpty() } }
        assertTrue(notifications.allNotifications.isEmpty())
        // The diary (from the streak) counts it at once, 1 次 in its records and in its by-type stats.
        compose.onAllNodesWithText("🔥", substring = true).onFirst().performClick()
        awaitScreen { compose.onAllNodesWithText("1 次").fetchSemanticsNodes().size == 2 }
    }

    /**
     * The sound picked in the home's focus settings (lofi) is what the focus plays: the pad and the crackle bed, no brainwave
     * drums; the focus screen's music sheet turns the music off.
     */
    @Test
    fun soundPickedOnTheHomePlaysInTheFocus() {
        val vm = home()
        tap("设置")
        tap("Lofi")
        tap("完成")
        startFromHome(vm)
        val music = (app as DazepixelApplication).music()
        awaitScreen { music.tracks.keys.takeIf { "bed" in it && music.modeState.value.playing } }
        assertEquals(setOf("pad", "bed"), music.tracks.keys)
        // The focus screen's music sheet: its music switch stops the tracks; its title puts it away.
        compose.onNodeWithContentDescription("音乐").performClick()
        waitForText("音效")
        tap("音乐")
        awaitScreen { music.tracks.isEmpty().takeIf { it && !music.modeState.value.musicOn } }
        tap("音乐", first = true)
        awaitScreen { !shows("音效") }
        tap("结束")
        waitForText("写日记")
        tap("← 回首页")
        waitForText("开始专注")
        assertTrue(music.tracks.isEmpty())
    }

    /**
     * A member's volume on the focus screen's music sheet holds while the beat plays, the tracks play at it, and it is
     * kept for the next start.
     */
    @Test
    fun musicVolumeHoldsWhileTheBeatPlays() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        setStorePaid(true)
        try {
            val vm = home()
            val manager = (app as DazepixelApplication).service0.value as PurchaseManager
            await({ "premium: ${manager.state.value}" }) { manager.state.value.serverPremium.takeIf { it } }
            startFromHome(vm)
            val music = (app as DazepixelApplication).music()
            awaitScreen { music.tracks.keys.takeIf { "drums" in it && music.modeState.value.playing } }
            compose.onNodeWithContentDescription("音乐").performClick()
            waitForText("音量")
            val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            slider.performSemanticsAction(SemanticsActions.SetProgress) { it(0.2f) }
            val beats = mutableSetOf<Float>()
            awaitScreen { beats += music.levels.value.pad; (beats.size > 2 && music.masterVolume == 1f).takeIf { it } }
            assertEquals(0.2f, slider.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current, 0.001f)
            // The drums' layer (0.8) at the volume set.
            assertEquals(0.16f, Shadow.extract<ShortWritingAudioTrack>(music.tracks.getValue("drums").track).volume, 0.001f)
            assertEquals(0.2f, FocusAudioPlayer(app, music.preferences, music.gameSfxPlayer).state.value.volume, 0.001f)
        } finally {
            setStorePaid(false)
        }
    }

    /** A 640x480 frame of the front camera as CameraX hands it to the analyzer (YUV, upright). */
    private fun frame(): ImageProxy {
        val pixels = ByteBuffer.allocate(640 * 480)
        val plane = object : Image.Plane() {
            override fun getRowStride() = 640
            override fun getPixelStride() = 1
            override fun getBuffer() = pixels
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Plane>(plane, plane, plane)
            override fun close() {}
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, 640, 480)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = image.format
            override fun getHeight() = 480
            override fun getWidth() = 640
            override fun getPlanes() = emptyArray<ImageProxy.PlaneProxy>()
            override fun getImageInfo() = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
            override fun getImage() = image
        }
    }

    /**
     * Super Focus (strict mode on, the camera allowed): the focus screen binds the front camera to the tracker, and
     * a frame of a face looking on, through the first commit's analyzer and the face detector, shows the live focus level.
     */
    @Test
    fun superFocusBindsTheCameraAndScoresAFrame() {
        val vm = home()
        startFromHome(vm)
        assertEquals(FocusMode.SUPER, vm.stateFlow.value.activeFocus!!.stored.mode)
        val controller = (app as DazepixelApplication).focusController
        awaitScreen({ "the camera: ${controller.stateFlow.value}" }) { controller.cameraProvider }
        assertEquals(ScanState.ACTIVE, controller.stateFlow.value.scanState)
        waitForText("计时专注中")
        // Robolectric's camera sends no pictures: the frame goes to an analyzer of the bound session, as CameraX would.
        ga.g_2.feed(listOf(ea.a_2(Rect(240, 160, 400, 320), 0.9f, 0.9f, f = -9f)))
        FocusFrameAnalyzer(controller, synchronized(controller.lock) { controller.sessionVersion }).analyze(frame())
        waitForText("实时专注度")
        assertTrue(controller.stateFlow.value.metrics.faceDetected)
        ga.g_2.feed(emptyList())
    }

    /** The reward's 稍后决定: the panel gives way to the summary, and the drawn item waits on the server for the next roll. */
    @Test
    fun rewardDecidedLaterWaitsForTheNextRoll() {
        val vm = home()
        startFromHome(vm)
        startedAgo(vm)
        tap("结束")
        waitForText("提取外观")
        tap("稍后决定")
        waitForText("写日记")
        synchronized(supabase) {
            assertNotNull(buddyOf(vm).pendingRoll)
            assertTrue(buddyOf(vm).inventory.isEmpty())
        }
        tap("← 回首页")
        waitForText("开始专注")
    }

    /**
     * Focus settings and offline focus from the home's settings sheet: a new category is added and
     * chosen, a countdown of 45 then 90 minutes picked (the relaunched app's next focus counts down 90, in that category), strict mode (the Super
     * Focus camera) turned off, the sound set to lofi, and offline focus opened.
     */
    @Test
    fun focusSettingsRowsAndOfflineFocus() {
        var vm = home()
        tap("设置")
        waitForText("专注类别")
        type("读书")
        tap("添加")
        waitForText(" 读书", substring = true)
        compose.onAllNodesWithText(" 读书", substring = true).onFirst().performClick()
        await { vm.stateFlow.value.selectedFocusCategoryKey.takeIf { key -> vm.stateFlow.value.focusCategories.any { it.id == key && it.customName == "读书" } } }
        tap("倒计时")
        for (minutes in listOf(45, 90)) {
            tap("$minutes 分钟")
            await { vm.stateFlow.value.focusCountdownMinutes.takeIf { it == minutes } }
        }
        assertEquals(90, vm.localStore.prefs.getInt("focus_countdown_minutes", 0))
        // The relaunched app's next focus counts down the 90 minutes picked, as a 读书 one.
        tap("完成")
        controller.pause().stop().destroy()
        controller = launch()
        vm = ViewModelProvider(controller.get())[AccountViewModel::class.java]
        await { vm.stateFlow.value.takeIf { it.profile != null && !it.actionInProgress } }
        startFromHome(vm)
        vm.stateFlow.value.activeFocus!!.timer.let { assertEquals(FocusTimerMode.COUNTDOWN to 90, it.mode to it.countdownMinutes) }
        assertEquals("读书", synchronized(supabase) { buddyOf(vm).sessions.single().categoryName })
        tap("结束")
        tap("← 回首页")
        compose.mainClock.autoAdvance = true
        tap("设置")
        tap("关", first = true)
        tap("Lofi")
        val music = (app as com.melreno.dazepixel.DazepixelApplication).music().modeState.value
        assertEquals(MusicMode.LOFI, music.mode)
        assertTrue(music.musicEnabled)
        tap("离线专注")
        await { vm.stateFlow.value.destination.takeIf { it == Destination.OFFLINE_FOCUS } }
        waitForText("放下手机")
        assertEquals(false, vm.localStore.superFocusCameraEnabled)
    }

    /**
     * A pomodoro picked in the focus settings moves on with the app open: at 00:00 to its 5-minute break, saved,
     * and after the break on to its next 25-minute focus.
     */
    @Test
    fun pomodoroMovesToItsBreakAndOnWithTheAppOpen() {
        val vm = home()
        tap("设置")
        tap("番茄钟")
        tap("完成")
        startFromHome(vm)
        waitForText("番茄钟 2", substring = true)
        // Its 25 minutes run out (its phase's start moved back, as startedAgo moves a focus's): the card counts the break down, and then the next focus.
        phaseStartedAgo(vm, 1500)
        awaitScreen { shows("番茄钟 0", substring = true) && !shows("番茄钟 00:00") }
        val active = vm.stateFlow.value.activeFocus!!
        assertEquals(TimerPhase.SHORT_BREAK to TimerPhase.SHORT_BREAK, active.timer.phase to vm.pomodoroStore.loadState(active.stored.displayStartedAtMillis)!!.phase)
        phaseStartedAgo(vm, 300)
        awaitScreen { vm.stateFlow.value.activeFocus!!.timer.takeIf { it.phase == TimerPhase.FOCUS && it.completedFocusCycles == 1 } }
        waitForText("番茄钟 2", substring = true)
    }

    /**
     * Stepping away: a free user leaves the app ten minutes into a focus and comes back twenty
     * minutes later; the focus is settled with the ten minutes before leaving and the summary shows.
     */
    @Test
    fun leavingMidFocusSettlesTheTimeBeforeLeaving() {
        val vm = home()
        startFromHome(vm)
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        synchronized(supabase) { session.startedAt = session.startedAt.minusSeconds(600) }
        vm.stateFlow.value.activeFocus!!.stored.let { vm.updateElapsed(it.copy(startedAtMillis = it.startedAtMillis - 600_000)) }

        controller.pause().stop()
        synchronized(supabase) { session.startedAt = session.startedAt.minusSeconds(1200) }
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(20))
        controller.start().resume()
        waitForText("写日记")
        assertNull(vm.stateFlow.value.activeFocus)
        synchronized(supabase) {
            assertTrue("${session.duration}", session.duration in 600..660)
            assertEquals(session.duration, session.totalSeconds)
        }
    }

    /**
     * The free plan's day: a free user's focus that reaches the day's 60 minutes meets the cap dialog and is settled
     * at them; the next start is refused in the free plan's words.
     */
    @Test
    fun freePlanFocusEndsAtTheDaysSixtyMinutes() {
        val vm = home()
        startFromHome(vm)
        startedAgo(vm, 3_700)
        waitForText("专注时长已到上限")
        tap("结算")
        waitForText("提取外观")
        tap("稍后决定")
        waitForText("写日记")
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertEquals(3_600, synchronized(supabase) { session.duration })
        tap("← 回首页")
        tap("开始专注")
        waitForText("免费每天最多专注 60 分钟", substring = true)
        assertEquals(listOf(session), synchronized(supabase) { buddyOf(vm).sessions.toList() })
    }

    /** A member ("pro") has no daily limit: with the day's 60 minutes done, a focus starts. */
    @Test
    fun memberStartsAFocusPastTheFreeDay() {
        val vm = home(plan = "pro")
        synchronized(supabase) {
            buddyOf(vm).sessions += SupabaseStandIn.FocusSession("done", "normal", null, java.time.Instant.now().minusSeconds(3_600), null, null)
                .apply { endedAt = java.time.Instant.now(); duration = 3_600; totalSeconds = 3_600 }
        }
        startFromHome(vm)
    }

    /**
     * Travel events: with the app config's encounter odds at one, a creature comes by in a focus started
     * from the home, met by the player in the worn outfit's battle sheets; helped, it pays its coins once through
     * the server and joins the creature collection, synced to the account.
     */
    @Test
    fun travelEncounterPaysOnceAndJoinsTheCollection() {
        StandInServer.app.focusEncounterProbability = 1.0
        try {
            val hat = SupabaseStandIn.STYLES.first { it.slot == "hat" }
            val vm = home(wearing = hat)
            // The app config in hand before the screen's clock runs (a fetch that outlasts 5 s on that clock falls back to other odds).
            kotlinx.coroutines.runBlocking { assertNotNull((app as DazepixelApplication).spriteLoader.fetchConfig()) }
            startFromHome(vm)
            val before = synchronized(supabase) { buddyOf(vm).totalCoin }
            // The catalog's first creature comes by after 35 to 55 s of travel.
            compose.mainClock.advanceTimeBy(56_000)
            waitForText("阿拉斯加犬")
            // The player's battle sheet is drawn for the body in the worn hat (with the base weapon), not in the default outfit.
            assertNotNull((app as DazepixelApplication).spriteLoader.bitmapCache.get("character:2000;12000;${hat.msItemId};1300000:idle:backpack=false"))
            // The battle panel draws the player's sheet and the creature's (the stand-in's 48 by 48 cells) over the scene.
            val screen = controller.get().window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
            assertEquals(2, Regex("Bitmap for \\d+ bytes .* taken from Rect\\(0, 0 - 48, 48\\)").findAll(shadowOf(screen).description).count())
            val event = awaitScreen { vm.stateFlow.value.focusCoinEvent }
            assertEquals(setOf("editor-alaskan"), CreatureCollectionStore(app).getCollection())
            awaitScreen { synchronized(supabase) { buddyOf(vm).creatures.toList() }.takeIf { it == listOf("editor-alaskan") } }
            compose.mainClock.advanceTimeBy(5_000)
            assertEquals(before + event.coinAwarded, synchronized(supabase) { buddyOf(vm).totalCoin })
            // The coin's effect leaves the watcher that ends a focus at its 8-hour cap running.
            startedAgo(vm, 28_800)
            waitForText("提取外观")
        } finally {
            StandInServer.app.focusEncounterProbability = 0.25
        }
    }

    /**
     * Good things: a roll each focus minute, at the picker's cap of 5% (the app config's odds are above it), brings a
     * good thing to the focus screen; taken, it pays its coins once through the server and stays in the happiness
     * collection, synced to the account.
     */
    @Test
    fun goodThingTakenPaysOnceAndJoinsTheCollection() {
        StandInServer.app.focusEncounterProbability = 0.0
        try {
            // A member: the focus runs on past the free plan's 60 minutes a day.
            val vm = home(plan = "pro")
            // The app config in hand before the screen's clock runs (a fetch that outlasts 5 s on that clock falls back to other odds).
            kotlinx.coroutines.runBlocking { assertNotNull((app as DazepixelApplication).spriteLoader.fetchConfig()) }
            startFromHome(vm)
            val before = synchronized(supabase) { buddyOf(vm).totalCoin }
            // The focus's start goes a minute back each screen minute; in 300 minutes none comes once in 5 million runs.
            for (minute in 1..300) {
                if (shows("领取")) break
                startedAgo(vm, 60)
                compose.mainClock.advanceTimeBy(60_000)
            }
            tap("领取")
            val collected = HappinessCollectionStore(app).loadAcquiredAt().keys
            awaitScreen { synchronized(supabase) { buddyOf(vm).happiness.keys.toSet() }.takeIf { it == collected } }
            assertEquals(1, collected.size)
            assertEquals(before + 3, synchronized(supabase) { buddyOf(vm).totalCoin })
            assertTrue(!shows("领取"))
        } finally {
            StandInServer.app.focusEncounterProbability = 0.25
        }
    }
}
