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

    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { root ->
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun waitForText(text: String) = await({ "for \"$text\" in ${nodes().mapNotNull(::textOf)}" }) { nodes().lastOrNull { textOf(it) == text } }

    /** Taps the innermost clickable that holds [text], once it shows. */
    private fun tap(text: String) {
        var target: SemanticsNode? = waitForText(text)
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
        val vm = ViewModelProvider(launch().get())[AccountViewModel::class.java]
        waitForText("开始专注")
        return vm
    }

    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy }

    /**
     * J10-J13: a focus started from the home runs on the focus screen (its timer card, its notification),
     * its end shows the reward, kept into the bag, and then the summary.
     */
    @Test
    fun focusFromTheHomeEndsInRewardAndSummary() {
        val vm = home()
        tap("开始专注")
        waitForText("已专注")
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertNull(session.endedAt)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        // The session began 30 minutes ago: ending it completes it, with an item as its reward.
        synchronized(supabase) { session.startedAt = session.startedAt.minusSeconds(1800) }
        vm.stateFlow.value.activeFocus!!.stored.let { vm.updateElapsed(it.copy(startedAtMillis = it.startedAtMillis - 1_800_000)) }
        tap("结束")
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
}
