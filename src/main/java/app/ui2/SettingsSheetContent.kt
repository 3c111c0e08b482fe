/*
 * Sizes and draws the settings sheet panel and passes all sheet, tab, settings and offset state to
 * SettingsSheetContentBody as its content. Candidate heights all come from maxHeight.b():
 * fractions 0.9f and 1.0f, a content-fitted height, and an available height. One is picked by
 * tabState.h() and sheetState.expanded, animated, and applied to the panel modifier along with a
 * remembered ConsumeClick.
 */
package app.ui2

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.rd
import com.melreno.dazepixel.DazepixelApplication
import config.AppTheme
import data.SettingsRepository
import app.scene.ColorRole
import pixel.PixelPanel
import app.scene.PixelSheetDetentController
import pixel.availableHeight
import pixel.computeMaxHeight
import pixel.fitSheetHeight
import s1.a
import s1.b
import s1.c
import r2.Q
import r2.m0
import r2.c0
import r2.g
import r2.h
import r2.d
import r2.f
import r2.W
import r2.T
import r2.a
import r2.k
import f5.V
import f5.v
import f5.z0
import f5.C0

/** Settings sheet panel laid out inside BoxWithConstraints; its height is animated from the sheet state. */
class SettingsSheetContent(
    val sheetState: PixelSheetDetentController,
    val sheetShape: q1.i_2,
    val tabState: r2.a1_2,
    val onTabOneClick: () -> Unit,
    val onTabTwoClick: () -> Unit,
    val title: String?,
    val onCloseClick: () -> Unit,
    val items: List<*>,
    val onItemClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val context: Context,
    val settingsStore: j4.u0,
    val application: DazepixelApplication,
    val settingsRepository: SettingsRepository,
    val theme: AppTheme,
    val isDarkMode: Boolean,
    val offsetOne: r2.u0<*>,
    val offsetTwo: r2.u0<*>,
    val offsetThree: r2.u0<*>,
    heightState: r2.j2_2,
    val offsetFour: r2.u0<*>,
    val offsetFive: r2.u0<*>,
    val offsetSix: r2.u0<*>,
    val offsetSeven: r2.u0<*>,
    val offsetEight: r2.u0<*>
) : (s1.x_2, r2.e0_2, Int) -> Unit {

    /**
     * Initialised from the constructor parameter of the same name and forwarded unchanged to
     * SettingsSheetContentBody.
     */
    val heightState: r2.j2_2 = heightState

    override fun invoke(maxHeight: s1.x_2, composer: r2.e0_2, changed: Int) {
        var dirty = changed
        // When bits 2 and 4 are clear, 4 or 2 is added depending on composer.g(maxHeight).
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.g(maxHeight)) 4 else 2
        }
        if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
            val maxDockHeight = computeMaxHeight(maxHeight.b(), 0.9f, composer)
            val fullHeight = computeMaxHeight(maxHeight.b(), 1.0f, composer)
            val density = composer.k(j4.n1_2.h) as f5.c_2
            // The value read with composer.k must be an f5.c_2, or the cast throws
            // ClassCastException. dockHeight comes from its z0 applied to tabState.h().
            val dockHeight = density.z0(tabState.h())
            // Extra room for the sheet header above the measured content
            val contentHeight = fitSheetHeight(maxHeight.b(), dockHeight + 96, composer)
            // For example, tabState.h() of 0 or below uses maxDockHeight. Any positive value
            // combines contentHeight and fullHeight through rd.b and unwraps the result's V.
            val targetHeight = if (tabState.h() > 0) {
                (rd.b(f5.f_2(contentHeight), f5.f_2(fullHeight)) as f5.f_2).V
            } else {
                maxDockHeight
            }
            val availableHeight = availableHeight(maxHeight.b(), composer)
            // When expanded is set, availableHeight is the target whatever tabState holds.
            val animatedHeight = k1.d_2.a(
                if (sheetState.expanded) availableHeight else targetHeight,
                k1.c_2.p(250, 6, null),
                "settings-sheet-height",
                composer
            )
            val sheetAlignment = i3.b_2.c0
            // The animated V becomes the height of a full-width, sheetAlignment-aligned modifier,
            // which is then wrapped with 0.0f, 520f and 1.
            val sheetModifier = s1.y1_2.n(
                0.0f,
                520f,
                1,
                s1.y1_2.f(
                    s1.y1_2.d(s1.v_2.a.a(i3.l_2.b, sheetAlignment), 1.0f),
                    (animatedHeight.value as f5.f_2).V
                )
            )
            // ConsumeClick(6) is built only when Q() returns the r2.j.a sentinel and is then
            // stored with m0. Later invocations reuse the stored object.
            var rememberedClick = composer.Q()
            if (rememberedClick == r2.j.a) {
                rememberedClick = ConsumeClick(6)
                composer.m0(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onPanelClick = rememberedClick as () -> Unit
            // The content lambda uses key -126323616. It takes onTabOneClick before tabState,
            // unlike the constructor order, so reordering either side needs the other matched.
            PixelPanel(
                m1.n_2.j(sheetModifier, sheetShape, null, false, null, onPanelClick, 28),
                p3.c0_2.d(4283519063L),
                0,
                ColorRole.Card,
                c3.l_2.d(
                    -126323616,
                    SettingsSheetContentBody(
                        sheetState,
                        onTabOneClick,
                        tabState,
                        onTabTwoClick,
                        title,
                        onCloseClick,
                        items,
                        onItemClick,
                        onSettingsClick,
                        context,
                        settingsStore,
                        application,
                        settingsRepository,
                        theme,
                        isDarkMode,
                        offsetOne,
                        offsetTwo,
                        offsetThree,
                        heightState,
                        offsetFour,
                        offsetFive,
                        offsetSix,
                        offsetSeven,
                        offsetEight
                    ),
                    composer
                ),
                composer,
                28080,
                0
            )
        } else {
            // On this path no height is computed and no panel is built.
            composer.W()
        }
    }
}
