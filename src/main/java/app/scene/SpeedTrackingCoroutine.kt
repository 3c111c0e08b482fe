/*
 * Follows one press gesture from its first down event until release, converting each pointer
 * position through pointerToTarget and reporting movement speed to the application's motion
 * feedback. The current target starts at initialX and initialY. Whenever a converted position
 * differs from it, a CHANGE feedback event plays and the new target is kept. The feedback
 * timestamp is reset before the first event and again in a finally block, so it is cleared even if
 * the gesture coroutine is cancelled.
 */
package app.scene

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.feedback.FeedbackEvent
import com.melreno.dazepixel.DazepixelApplication
import kotlin.math.hypot

/**
 * 速度跟踪（按下后逐帧追踪指针移动并计算速度）
 * @param application 应用实例
 * @param initialX 初始 X 值
 * @param initialY 初始 Y 值
 * @param reverse 传给坐标换算的开关
 * @param onTarget 传给坐标换算的回调
 * @param state 传给坐标换算的状态
 */
suspend fun AwaitPointerEventScope.speedTracking(
    application: DazepixelApplication,
    initialX: Float,
    initialY: Float,
    reverse: Boolean,
    onTarget: (Float, Float) -> Unit,
    state: r2.u0<Any?>,
) {
    // Suspends until a pointer goes down. The first target is then computed from this down
    // position with a speed of 0.
    val down = awaitFirstDown()
    application.motionFeedback().lastTimestamp = Long.MIN_VALUE
    var currentX = initialX
    var currentY = initialY
    var lastPosition = down.position
    var lastTime = down.uptimeMillis
    try {
        // A null result means the position maps to no target, so neither the feedback nor the
        // current values change.
        val firstTarget = pointerToTarget(reverse, onTarget, state, lastPosition)
        if (firstTarget != null) {
            val (targetX, targetY) = firstTarget
            application.motionFeedback().onMotion(0f, lastTime)
            if (targetX != currentX || targetY != currentY) {
                application.motionFeedback().play(FeedbackEvent.CHANGE)
            }
            currentX = targetX
            currentY = targetY
        }
        var pressed = true
        while (pressed) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
            if (change != null) {
                val now = change.uptimeMillis
                val position = change.position
                // Clamped to 1 ms so that events sharing a timestamp do not divide by zero. Moving
                // 3 px right and 4 px down in 10 ms gives 5 * 1000 / 10 = 500 px/s.
                val dt = (now - lastTime).coerceAtLeast(1L)
                // 像素/秒
                val speed = hypot(position.x - lastPosition.x, position.y - lastPosition.y) * 1000f / dt
                val target = pointerToTarget(reverse, onTarget, state, position)
                if (target != null) {
                    val (targetX, targetY) = target
                    application.motionFeedback().onMotion(speed, now)
                    if (targetX != currentX || targetY != currentY) {
                        application.motionFeedback().play(FeedbackEvent.CHANGE)
                    }
                    currentX = targetX
                    currentY = targetY
                }
                // Position and time advance even when no target was found, so the next speed is
                // measured from this event.
                lastPosition = position
                lastTime = now
                change.consume()
                // The loop ends when the first change reports the pointer lifted, or when an event
                // carries no changes at all.
                pressed = change.pressed
            } else {
                pressed = false
            }
        }
    } finally {
        application.motionFeedback().lastTimestamp = Long.MIN_VALUE
    }
}
