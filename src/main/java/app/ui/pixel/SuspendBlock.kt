/*
 * Runs one of several coroutine bodies whose inputs arrive as four untyped values, which each
 * branch casts to the types it needs. Kind 0 launches startup jobs, kind 1 resets the auth screen,
 * kind 2 assigns a Float to each buddy room member, kind 3 opens a checkout URL, and any other
 * kind starts purchasing. A value in the wrong slot fails its cast with ClassCastException, so
 * each kind's slot order is fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.pixel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import billing.PlayBillingState
import billing.PurchaseManager
import billing.WaffoBillingManager
import billing.WaffoBillingState
import app.data.Repository
import app.gesture.PinchGestureController
import app.model.BuddyRoomMember
import app.startup.Navigator
import app.startup.openUrl
import app.suspend.TaskContext
import app.ui2.AuthScreen
import app.ui2.id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bodies of several suspend blocks; [kind] selects which one runs and how the four captured values are read.
suspend fun suspendBlock(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
    when (kind) {
        0 -> {
            val scope = first as CoroutineScope
            val repo = second as Repository
            val owner = third as Owner
            // UNDISPATCHED runs each job on the caller's thread until its first suspension, so the
            // sync has begun before the second launch is issued.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendAction(0, repo, owner)
            }
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = PinchGestureController(repo, fourth as TaskContext, null, 9)
            )
        }
        1 -> {
            val msg = first as String
            // Only these three fixed messages switch to the main auth screen and clear the two
            // text states; any other message leaves everything unchanged.
            if (msg == "验证邮件已发送，请前往邮箱确认" || msg == "登录成功" || msg == "密码已更新") {
                (second as MutableState<Any?>).value = AuthScreen.MAIN
                (third as MutableState<Any?>).value = ""
                (fourth as MutableState<Any?>).value = ""
            }
        }
        2 -> {
            val b = first as SnapshotStateMap<String, Float>
            val present = second as ArrayList<*>
            // Removes entries for members no longer present; the keys are copied to a list first
            // so removal does not disturb iteration.
            b.keys.toList().forEach { if (!present.contains(it)) b.remove(it) }
            // Values already assigned, so that new members prefer an unused candidate.
            val taken = b.values.toMutableSet()
            (third as List<BuddyRoomMember>).forEachIndexed { i, m ->
                if (b.get(m.id) == null) {
                    // Takes the first unused candidate, else cycles by index, e.g. with 3
                    // candidates all taken, the member at i=3 gets candidate 0; an empty candidate
                    // list makes the modulo throw ArithmeticException.
                    val c = ((fourth as List<Float>).firstOrNull { it !in taken }
                        ?: (fourth as List<Float>)[i % (fourth as List<Float>).size])
                    b.put(m.id, c)
                    // Recorded so later members in this same pass do not reuse the value.
                    taken.add(c)
                }
            }
        }
        3 -> {
            val url = ((third as State<*>).value as WaffoBillingState).checkoutUrl
            // Clears the URL in the flow before opening it, so each checkout URL is consumed once,
            // and sets the flag state to true.
            if (url != null) {
                (first as WaffoBillingManager).stateFlow.update { s -> s.copy(checkoutUrl = null) }
                (fourth as MutableState<Any?>).value = true
                (second as Navigator).openUrl(url)
            }
        }
        else -> {
            // Starts the purchase manager only when the boolean state is true and billing reports
            // ready, then calls the supplied callback.
            if ((third as State<*>).value as Boolean && ((fourth as State<*>).value as PlayBillingState).isReady) {
                (first as PurchaseManager).start()
                (second as () -> Any?)()
            }
        }
    }
}
