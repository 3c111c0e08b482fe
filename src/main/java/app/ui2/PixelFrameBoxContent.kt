/*
 * A composable function object that opens a layout node and draws one SceneTile inside it. The
 * tile gets the title, the icon, the walk mode, an emphasis accent, a scale and OfflineFocusState
 * content built from the entries. When the change bits show nothing to redraw, it calls composer.W
 * instead.
 */
package app.ui2

import app.scene.SceneEnvironmentState
import s1.a
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.S
import r2.f0
import r2.p0
import r2.l
import r2.m

class PixelFrameBoxContent(
    val title: String?,
    val icon: SceneEnvironmentState,
    val frameState: OnboardingBeat,
    val position: Int,
    val scaleState: r2.j2_2,
    val entries: ArrayList<Any?>,
) : td.o_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as s1.u_2
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int

        // The work is skipped only when the bits under 0x11 of changed equal 16, as with changed
        // 16.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val fillModifier = s1.y1_2.c
            val measurePolicy = s1.q_2.d(i3.b_2.V, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = i3.a_2.c(fillModifier, composer)
            val factory = i4.g_2.b

            // Box layout node: created on insert, reused otherwise
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            // The five slot writes run in this order after the node is created or reused, and
            // before the tile is composed.
            r2.p_2.L(measurePolicy, composer, i4.g_2.f)
            r2.p_2.L(localMap, composer, i4.g_2.e)
            r2.p_2.L(keyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(materialized, composer, i4.g_2.d)

            val walk = frameState.mode == MotionMode.WALK

            val isTitle = title != null
            val selected = frameState
            // An emphasized frame draws with accent 2.2; any other frame uses 1.
            val frameAccent = if (selected.emphasized) 2.2f else 1f

            // Only position 0 follows scaleState: a state of 2 gives 0.84, while any other
            // position stays at 0.42.
            val scale2 = if (position != 0) 0.42f else 0.42f * (scaleState.value as Number).toFloat()

            val pixel = c3.l_2.d(
                -435215286, OfflineFocusState(entries, selected), composer
            )

            SceneTiles.SceneTile(
                title,
                icon,
                walk,
                fillModifier,
                isTitle,
                frameAccent,
                scale2,
                pixel,
                composer,
                12585984,
                0,
            )
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
