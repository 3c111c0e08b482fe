package app.buddy

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.audio.MusicMode
import app.testing.await
import app.testing.onboardedGuest
import app.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

/**
 * The focus jobs from MainActivity's screen, tapped as a user does, against the stand-ins. The focus
 * screen animates without end, which a ComposeTestRule waits on for ever: its windows' semantics are
 * read and tapped here while the driver's await runs the clock.
 */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "zh-rCN")
class FocusScreenTest {
    private val supabase get() = StandInServer.supabase
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val roots = mutableListOf<ViewRootForTest>()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<com.melreno.dazepixel.MainActivity>

    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { root ->
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    /** The next tests' compose rules register their own windows. */
    @org.junit.After
    fun forgetWindows() {
        ViewRootForTest.onViewCreatedCallback = null
        ShadowChoreographer.setPaused(false)
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun waitForText(text: String, first: Boolean = false) = await({ "for \"$text\" in ${nodes().mapNotNull(::textOf)}" }) {
        nodes().filter { textOf(it) == text }.let { if (first) it.firstOrNull() else it.lastOrNull() }
    }

    /** Types [text] into the first text field shown. */
    private fun type(text: String) {
        val field = await { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** Taps the innermost clickable that holds [text] (the last one shown, or the [first]), once it shows. */
    private fun tap(text: String, first: Boolean = false) {
        var target: SemanticsNode? = waitForText(text, first)
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "nothing to tap at \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** MainActivity on the home of an onboarded guest, on a phone whose front camera may be used. */
    private fun home(): AccountViewModel {
        // Frames come as the clock is run (the focus screen animates without end), one each 16 ms.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        onboardedGuest()
        controller = launch()
        val vm = ViewModelProvider(controller.get())[AccountViewModel::class.java]
        waitForText("开始专注")
        await { vm.stateFlow.value.takeIf { it.profile != null && !it.actionInProgress && it.focusLaunch == null } }
        return vm
    }

    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy }

    /**
     * J10-J13, J36: a focus started from the home (with its haptic) runs on the focus screen (its timer card, its notification),
     * its end shows the reward, kept into the bag, and then the summary.
     */
    @Test
    fun focusFromTheHomeEndsInRewardAndSummary() {
        val vm = home()
        org.robolectric.shadows.ShadowVibrator.reset()
        tap("开始专注")
        waitForText("已专注")
        assertNotNull(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).pattern)
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertNull(session.endedAt)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        // The session began 30 minutes ago: ending it completes it, with an item as its reward.
        synchronized(supabase) { session.startedAt = session.startedAt.minusSeconds(1800) }
        vm.stateFlow.value.activeFocus!!.stored.let { vm.updateElapsed(it.copy(startedAtMillis = it.startedAtMillis - 1_800_000)) }
        tap("结束")
        // The reward offers keep, discard and the extracts, the week's quota loaded.
        waitForText("提取外观")
        await { vm.stateFlow.value.gachaExtractQuota }
        tap("保留")
        waitForText("写日记")
        assertNotNull(synchronized(supabase) { session.endedAt })
        assertEquals(30, synchronized(supabase) { session.duration } / 60)
        assertEquals(1, synchronized(supabase) { buddyOf(vm).inventory.size })
        tap("← 回首页")
        await { vm.stateFlow.value.takeIf { it.focusSummary == null && it.profile!!.inventory.isNotEmpty() } }
        waitForText("开始专注")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /**
     * J14 focus settings and J16 offline focus from the home's settings sheet: a new category is added and
     * chosen, strict mode (the Super Focus camera) turned off, the sound set to lofi, and offline focus opened.
     */
    @Test
    fun focusSettingsRowsAndOfflineFocus() {
        val vm = home()
        tap("设置")
        type("读书")
        tap("添加")
        tap(await { nodes().firstNotNullOfOrNull { node -> textOf(node)?.takeIf { it.endsWith(" 读书") } } })
        await { vm.stateFlow.value.selectedFocusCategoryKey.takeIf { key -> vm.stateFlow.value.focusCategories.any { it.id == key && it.customName == "读书" } } }
        tap("关", first = true)
        tap("lofi")
        val music = (app as com.melreno.dazepixel.DazepixelApplication).music().modeState.value
        assertEquals(MusicMode.LOFI, music.mode)
        assertTrue(music.musicEnabled)
        tap("离线专注")
        await { vm.stateFlow.value.destination.takeIf { it == Destination.OFFLINE_FOCUS } }
        waitForText("放下手机")
        assertEquals(false, vm.localStore.superFocusCameraEnabled)
    }

    /**
     * J11-J12 stepping away: a free user leaves the app ten minutes into a focus and comes back twenty
     * minutes later; the focus is settled with the ten minutes before leaving and the summary shows.
     */
    @Test
    fun leavingMidFocusSettlesTheTimeBeforeLeaving() {
        val vm = home()
        tap("开始专注")
        waitForText("已专注")
        await { vm.stateFlow.value.takeIf { it.focusLaunch == null } }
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
}
