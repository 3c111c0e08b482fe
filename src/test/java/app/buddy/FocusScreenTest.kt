package app.buddy

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.testing.await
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

/** The focus jobs from MainActivity's screen, tapped as a user does, against the stand-ins. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "zh-rCN")
class FocusScreenTest {
    private val supabase get() = StandInServer.supabase
    private val roots = mutableListOf<ViewRootForTest>()

    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { root ->
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun shown(text: String) = nodes().any { textOf(it)?.contains(text) == true }

    /** Taps the innermost clickable that holds [text], once it shows. */
    private fun tap(text: String) {
        val node = await({ "for \"$text\" in ${nodes().mapNotNull(::textOf)}" }) { nodes().lastOrNull { textOf(it) == text } }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "nothing to tap at \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** MainActivity on the home of a new guest past onboarding, on a phone whose front camera may be used. */
    private fun home(): AccountViewModel {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames come as the clock is run (the focus screen animates without end), one each 16 ms.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val vm = ViewModelProvider(launch().get())[AccountViewModel::class.java]
        await({ "the guest" }) { vm.stateFlow.value.profile }
        vm.completeOnboarding("旅人", "female", emptyList())
        await({ "the home: ${roots.size} ${nodes().mapNotNull(::textOf)} ${vm.stateFlow.value.profile?.user} ${vm.stateFlow.value.errorMessage}" }) { shown("开始专注") }
        return vm
    }

    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy }

    /**
     * J10-J13: a focus started from the home runs on the focus screen (its timer card, its notification),
     * its end shows the summary, and a completed focus offers its reward, kept into the bag.
     */
    @Test
    fun focusFromTheHomeEndsInSummaryAndReward() {
        val vm = home()
        tap("开始专注")
        await({ "the focus screen" }) { shown("已专注") }
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertNull(session.endedAt)
        val notifications = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(android.app.NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        // The session began 30 minutes ago: ending it completes it, with an item as its reward.
        synchronized(supabase) { session.startedAt = session.startedAt.minusSeconds(1800) }
        vm.stateFlow.value.activeFocus!!.stored.let { vm.updateElapsed(it.copy(startedAtMillis = it.startedAtMillis - 1_800_000)) }
        tap("结束")
        await({ "the reward" }) { shown("保留") }
        assertNotNull(synchronized(supabase) { session.endedAt })
        assertEquals(30, synchronized(supabase) { session.duration } / 60)
        tap("保留")
        await({ "the summary" }) { shown("写日记") }
        assertEquals(1, synchronized(supabase) { buddyOf(vm).inventory.size })
        assertTrue(vm.stateFlow.value.profile!!.inventory.isNotEmpty())
        tap("← 回首页")
        await({ "home again" }) { shown("开始专注") && vm.stateFlow.value.focusSummary == null }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
