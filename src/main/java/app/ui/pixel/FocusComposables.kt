/*
 * Picks one of six composable bodies by kind and runs it against the composer passed as p2. Kind 0
 * builds and returns a value from o1.y1_2.b, kind 1 a creature portrait with a title, kind 2 a
 * pixel button, kind 3 a category tile with an optional lock, kind 4 an action label or a line,
 * and any other kind a focus header. Each branch casts state to its own type, and branches 1 to 5
 * read p3Arg as an Int of flags. On each path, groups opened with c0 close with q(false), and node
 * blocks opened with f0 close with q(true). The expanded flag means something different in each
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pixel

import app.camera.i3_2
import app.ui.pixel.m2_2
import app.ui.pixel.o2_2
import app.ui.pixel.w_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.util2.h5_2
import app.localization.Localizer
import app.core.CreatureCatalogEntry
import app.core.HappinessCategory
import screens.ActionItem
import screens.ActionStatus
import screens.label
import screens.status
import screens.CallbackLambdas
import screens.ContentLambdas
import app.ui2.FocusHeaderState
import app.ui2.FocusOverlayCalls as FocusOverlayKt
import app.ui2.ScreensKt
import settings.LanguageSettings
import theme.AppTheme
import app.scene.PixelComponentsKt
import widgets.PixelSeparator
import app.scene.SceneOverlay
import s1.a
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.k
import r2.getValue
import x4.Z

/**
 * state and expanded are read only inside invoke, and kind selects the branch, so the same class
 * backs six unrelated lambdas.
 */
class FocusComposables(
    val state: Any?,
    val expanded: Boolean,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is read only by kind 3, p2 is always cast to the composer, and p3Arg is a flags Int for
     * kinds 1 to 5. Kind 0 returns the o1.y1_2.b result, and the other kinds return ed.h0_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3Arg: Any?): Any? {
        when (kind) {
            0 -> {
                val home = state as o2_2
                val visibleBeat = home.f
                val composer = p2 as r2.e0_2
                composer.c0(-2137546592)
                val isRtl = composer.k(j4.n1_2.n) === f5.m_2.Rtl
                // This is true for a vertical orientation or a non-RTL layout. For example, a
                // horizontal orientation under RTL gives false, and a horizontal one under LTR
                // gives true.
                val reverseDirection = visibleBeat.getValue() as o1.o1_2 == o1.o1_2.Vertical || !isRtl
                val homeChanged = composer.g(home)
                var onDelta = composer.Q()
                val empty = r2.j.a
                // A new i3_2(7, home) replaces the stored value whenever home reports a change or
                // the slot still holds the r2.j.a sentinel.
                if (homeChanged || onDelta === empty) {
                    onDelta = i3_2(7, home)
                    composer.m0(onDelta)
                }
                val onDeltaState = r2.p_2.J(onDelta as Function1<*, *>, composer)
                var scrollable = composer.Q()
                // This slot is filled only while it holds the sentinel, so the o1.l_2 object is
                // built once. Later changes to onDelta reach it through onDeltaState instead.
                if (scrollable === empty) {
                    val created = o1.l_2(w_2(onDeltaState, 9))
                    composer.m0(created)
                    scrollable = created
                }
                val scrollableState = scrollable as o1.e2_2
                // The non-short-circuit or runs both g checks on every pass, unlike ||.
                val stateChanged = composer.g(scrollableState) or composer.g(home)
                var wrapped = composer.Q()
                if (stateChanged || wrapped === empty) {
                    wrapped = m2_2(scrollableState, home)
                    composer.m0(wrapped)
                }
                // The third argument is true only when expanded is set and home.b.h() is not
                // exactly 0.0f.
                val result = o1.y1_2.b(
                    wrapped as m2_2,
                    visibleBeat.getValue() as o1.o1_2,
                    expanded && home.b.h() != 0.0f,
                    reverseDirection,
                )
                composer.q(false)
                return result
            }
            1 -> {
                val creature = state as CreatureCatalogEntry
                val composer = p2 as r2.e0_2
                val changed = p3Arg as Int
                // The second argument is false only when bits 0 and 4 of changed read exactly 16.
                // For example, changed = 16 gives false and changed = 17 gives true. The else
                // branch calls W instead of emitting content.
                if (composer.T(changed and 1, (changed and 17) != 16)) {
                    val modifier = i3.l_2.b
                    val portrait = s1.y1_2.d(modifier, 1.0f)
                    val columnMeasurePolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = i3.a_2.c(portrait, composer)
                    val constructor = i4.g_2.b
                    // The f0, then S check, then l or p0, then the L/H sequence is repeated in
                    // kinds 3 and 5 with the same i4.g_2 keys in the same order.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnMeasurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(compositeKeyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    val spritePortrait = s1.y1_2.d(modifier, 1.0f)
                    // Applies the fixed 1.3333334f ratio to the full-width portrait.
                    val selectedPortrait = s1.d_2.h(spritePortrait, 1.3333334f)
                    val isSelectedPortrait = expanded
                    val slotStateIndex = 16
                    // The same expanded flag controls both the sprite state and whether the real
                    // name is shown.
                    ScreensKt.creatureSprite(creature, isSelectedPortrait, selectedPortrait, 8, slotStateIndex, composer, 28032)
                    // When expanded, altName is used if LanguageSettings.useAltLanguage() is true
                    // and name otherwise. When not expanded, a fixed localized string hides the
                    // name.
                    val title = if (isSelectedPortrait) {
                        if (LanguageSettings.useAltLanguage()) {
                            creature.altName
                        } else {
                            creature.name
                        }
                    } else {
                        Localizer.localize("\u672a\u77e5\u5c0f\u52a8\u7269")
                    }
                    val modifier1 = s1.y1_2.d(modifier, 1.0f)
                    val horizontalStart = 8f
                    val verticalTop = 8f
                    val title1 = s1.d_2.x(modifier1, horizontalStart, verticalTop)
                    // An unrevealed creature draws its title with half of the foreground's base
                    // value.
                    val baseSize = if (!isSelectedPortrait) 0.5f else 1.0f
                    val color = p3.t_2.b(baseSize, AppTheme.foreground)
                    val fontFamily = AppTheme.pixelFont
                    val fontSize = tb_2.d(AppTheme.textSize(11))
                    o2.n0.b(title, title1, color, null, fontSize, null, fontFamily, 0L, null, e5.k_2(3), 0L, 2, false,
                        1, 0, null, composer, 48, 24960, 240488)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
            2 -> {
                val focusOverlay = state as r2.u0<Any?>
                val composer = p2 as r2.e0_2
                val changed = p3Arg as Int
                if (composer.T(changed and 1, (changed and 17) != 16)) {
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val background = AppTheme.buttonColor
                    val height = 48f
                    val isExpanded = expanded
                    // The button is enabled only while expanded is false.
                    val enabled = !isExpanded
                    var onClick = composer.Q()
                    // onClick is built only while the slot holds the sentinel, so a later
                    // different focusOverlay does not replace the first CallbackLambdas.
                    if (onClick === r2.j.a) {
                        onClick = CallbackLambdas(focusOverlay, 15)
                        composer.m0(onClick)
                    }
                    // The content lambda gets isExpanded through ContentLambdas(0, isExpanded), so
                    // the label follows the same flag that disables the button.
                    PixelComponentsKt.pixelButton(
                        onClick as Function0<Unit>, modifier, background, enabled, height, 0L, null, null, 0.0f,
                        c3.l_2.d(-35445226, ContentLambdas(0, isExpanded), composer), composer, 805331382, 480,
                    )
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
            3 -> {
                val home = state as HappinessCategory
                val title = p1 as s1.u_2
                val composer = p2 as r2.e0_2
                var changed = p3Arg as Int
                // If bits 1 and 2 are both clear, 4 is added when title reports a change and 2
                // otherwise. For example, changed = 0 with no change becomes 2, and 2 and 19 = 2
                // is not 18, so the tile is drawn.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(title)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 19) != 18)) {
                    val modifier = i3.l_2.b
                    val square = s1.d_2.h(s1.y1_2.d(modifier, 1.0f), 1.0f)
                    val center = i3.b_2.Z
                    val boxMeasurePolicy = s1.q_2.d(center, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = i3.a_2.c(square, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(boxMeasurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(compositeKeyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    val painter = h5_2.a(ScreensKt.categoryIcon(home.icon), composer)
                    val label = Localizer.localize(home.label)
                    val fillMaxSize = s1.y1_2.c
                    val isUnlocked = expanded
                    val colorFilter: p3.m_2?
                    if (isUnlocked) {
                        colorFilter = null
                    } else {
                        val tint = p3.c0_2.d(4281216558L)
                        colorFilter = p3.m_2(5, tint)
                    }
                    m1.n_2.b(painter, label, fillMaxSize, null, null, 0.0f, colorFilter, composer, 392, 56)
                    // Both paths open and close a group with their own key, so the locked and
                    // unlocked layouts stay distinct even though the unlocked one is empty.
                    if (!isUnlocked) {
                        composer.c0(-1061454301)
                        s1.q_2.a(m1.n_2.f(fillMaxSize, p3.t_2.b(0.26f, p3.t_2.b), p3.c0_2.b), composer, 6)
                        composer.q(false)
                    } else {
                        composer.c0(-1061339942)
                        composer.q(false)
                    }
                    // SceneOverlay.draw is emitted inside the square box before q(true) closes it.
                    SceneOverlay.draw(0, composer)
                    composer.q(true)
                    // The lock icon comes after the box closes and is placed with
                    // title.a(modifier, center) at size 16f, so it sits in p1's scope rather than
                    // inside the box.
                    if (!isUnlocked) {
                        composer.c0(1117508788)
                        val slot = h5_2.a(R.drawable.icon_lock_fill, composer)
                        val lockTint = p3.t_2.b(0.92f, AppTheme.foreground)
                        o2.o_2.a(slot, null, s1.y1_2.j(title.a(modifier, center), 16f), lockTint, composer, 56, 0)
                        composer.q(false)
                    } else {
                        composer.c0(1117814944)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
            4 -> {
                val commentsPhase = state as ActionItem
                val composer = p2 as r2.e0_2
                val changed = p3Arg as Int
                if (composer.T(changed and 1, (changed and 17) != 16)) {
                    // Only an expanded item whose status is ActionStatus.START shows a 20f-high
                    // o2.c0_2 element. Every other item shows its localized label.
                    if (expanded && commentsPhase.status == ActionStatus.START) {
                        composer.c0(554581842)
                        val topHeight = s1.y1_2.j(i3.l_2.b, 20f)
                        o2.c0_2.a(topHeight, AppTheme.foreground, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.q(false)
                    } else {
                        composer.c0(554816264)
                        val label = Localizer.localize(commentsPhase.label)
                        // extractedCount and sourcePrefix hold the foreground color and the pixel
                        // font, and are passed as the text color and the font family.
                        val extractedCount = AppTheme.foreground
                        val sourcePrefix = AppTheme.pixelFont
                        val fontSize = tb_2.d(AppTheme.textSize(16))
                        o2.n0.b(label, null, extractedCount, null, fontSize, x4.r_2.Z, sourcePrefix, 0L, null, e5.k_2(3), 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 260906)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
            else -> {
                val header = state as FocusHeaderState
                val composer = p2 as r2.e0_2
                val changed = p3Arg as Int
                if (composer.T(changed and 1, (changed and 17) != 16)) {
                    // deepFocus, focusScore and timerMode decide three cases for both the icon and
                    // the text. Deep focus wins first, and a score without timer mode comes
                    // second.
                    val availableRemainingToday = header.deepFocus
                    val animalStates = header.focusScore
                    val int = header.timerMode
                    if (availableRemainingToday) {
                        composer.c0(-993377251)
                        FocusOverlayKt.deepFocusIcon(10, FocusOverlayKt.deepFocusIconStyle, composer, 54)
                        composer.q(false)
                    } else if (!int && animalStates != null) {
                        composer.c0(-729778379)
                        composer.q(false)
                    } else {
                        composer.c0(-993373693)
                        FocusOverlayKt.timerIcon(0, composer)
                        composer.q(false)
                    }
                    val item = if (availableRemainingToday) {
                        Localizer.choose("\u8d85\u7ea7\u4e13\u6ce8\u4e2d", "Deep Focus")
                    } else if (!int && animalStates != null) {
                        // expanded picks the first of the two localized strings, and the other is
                        // used otherwise.
                        Localizer.localize(if (expanded) "\u4e13\u6ce8\u5ea6" else "\u5b9e\u65f6\u4e13\u6ce8\u5ea6")
                    } else {
                        Localizer.localize("\u8ba1\u65f6\u4e13\u6ce8\u4e2d")
                    }
                    o2.n0.b(item, null, AppTheme.foreground, null, tb_2.d(AppTheme.textSize(12)),
                        x4.r_2.Z, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1573248, 27648, 237482)
                    // the score row is only shown outside deep focus and timer mode
                    var shownScore: Number? = null
                    if (animalStates != null && !int && !availableRemainingToday) {
                        shownScore = animalStates
                    }
                    if (shownScore == null) {
                        composer.c0(-729170470)
                        composer.q(false)
                    } else {
                        composer.c0(-729170469)
                        // The score is truncated to an Int before it is compared with pip indices.
                        val score = shownScore.toInt()
                        val rowMeasurePolicy = s1.r1_2.a(s1.k_2.g(1f), i3.b_2.e0, composer, 6)
                        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.m()
                        val materialized = i3.a_2.c(i3.l_2.b, composer)
                        val constructor = i4.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(rowMeasurePolicy, composer, i4.g_2.f)
                        r2.p_2.L(localMap, composer, i4.g_2.e)
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.g)
                        r2.p_2.H(composer, i4.g_2.h)
                        r2.p_2.L(materialized, composer, i4.g_2.d)
                        composer.c0(1822208821)
                        // Five pips are always drawn, and pip i gets true when i is below
                        // h9.p9.d(score, 0, 5). For example, if that call returns 3, pips 0 to 2
                        // get true and pips 3 and 4 get false.
                        for (i in 0 until 5) {
                            FocusOverlayKt.levelPip(i < h9.p9.d(score, 0, 5), composer, 0)
                        }
                        // These three closes match, in order, the c0 at the pip loop, the f0 of
                        // the row, and the c0 of the shown-score group.
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    }
                    // The separator is drawn only outside deep focus. Both paths open a group that
                    // the shared q(false) below closes.
                    if (!availableRemainingToday) {
                        composer.c0(-993345041)
                        PixelSeparator.draw(12, 0L, composer, 6, 2)
                    } else {
                        composer.c0(-728892523)
                    }
                    composer.q(false)
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
        }
    }

    /**
     * Takes the same three values in a different order and passes them on to the primary
     * constructor.
     */
    constructor(expanded: Boolean, state: Any?, kind: Int) : this(state, expanded, kind)
}
