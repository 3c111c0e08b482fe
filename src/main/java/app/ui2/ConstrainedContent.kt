/*
 * A composable function object that lays out one PixelCard whose width comes from the scope's c
 * minus 44 and from 340, padded by two state values. It fills the card with a PanelContent built
 * from this object's list, map, state and callbacks. When the change bits show nothing to redraw,
 * it calls composer.W instead.
 */
package app.ui2

import app.scene.ColorRole
import app.scene.PixelCards
import com.google.android.gms.internal.mlkit_vision_face_bundled.rd
import s1.a
import s1.b
import s1.c
import r2.g
import r2.h
import r2.d
import r2.W
import r2.T
import r2.a
import r2.m
import f5.V

class ConstrainedContent(
    val outerPadding: r2.j2_2,
    val innerPadding: r2.j2_2,
    val items: List<Any?>,
    val itemsById: Map<Any?, Any?>,
    val listState: r2.a1_2,
    val onItemClick: r2.u0<Any?>,
    val colorSource: yg.b0_2,
    val selectedState: r2.u0<Any?>,
    val onPrimary: td.a_2,
    val enabled: Boolean,
    val onSecondary: td.a_2,

    ) : td.o_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as s1.x_2
        val composer = composerArg as r2.e0_2
        var changed = changedArg as Int

        // If the bits under mask 6 are clear, composer.g on the scope decides what is added: true
        // adds 4 and false adds 2, so a changed of 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        // The second argument is false only when the bits under 0x13 equal 18, as with changed 18;
        // in that case the else branch runs.
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            // Card width: available width minus 44, at most 340
            val availableWidth = scope.c() - 44
            val paddedWidth = f5.f_2(availableWidth)
            val outerWidth = f5.f_2(340f)

            val cardWidth = (rd.b(paddedWidth, outerWidth) as f5.f_2).V

            // Both padding values are read from their states at this point, so each must hold a
            // Number; the content lambda is keyed 1330229172.
            PixelCards.PixelCard(
                m3.g_2.a(
                    m3.g_2.h(
                        s1.y1_2.m(i3.l_2.b, cardWidth),
                        (outerPadding.value as Number).toFloat(),
                    ),
                    (innerPadding.value as Number).toFloat(),
                ),
                p3.c0_2.d(4282532169L),
                24,
                ColorRole.BORDER,
                c3.l_2.d(
                    1330229172, PanelContent(
                        items,
                        itemsById,
                        listState,
                        onItemClick,
                        colorSource,
                        selectedState,
                        onPrimary,
                        enabled,
                        onSecondary,
                    ),
                    composer,
                ),
                composer,
                28080,
                0,
            )
        } else {
            composer.W()
        }

        return Unit
    }
}
