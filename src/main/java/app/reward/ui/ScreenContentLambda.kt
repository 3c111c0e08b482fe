package app.reward.ui

import app.core.UserPreferences
import app.scene.PixelComponentsKt
import app.pixel.PixelScreenLambda
import app.ui.styleres.AppTheme
// import app.ui2.OnboardingKt
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.melreno.dazepixel.DazepixelApplication
import app.closures.e0_2
import app.closures.u0
import s1.y1_2
import s1.y_2
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.i
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.k

/**
 * Slot names do not match their contents, and the mapping differs per tag. Tag 0 keeps content in
 * capturedState and layoutState in capturedCallback. Tag 3 keeps scope in capturedState and the
 * language state in capturedCallback. A constructor's argument order and its branch's casts must
 * change together.
 */
class ScreenContentLambda private constructor(
    val tag: Int,
    val capturedScope: Any?,
    val capturedState: Any?,
    val capturedCallback: Any?,
    val capturedApp: Any?,
    val capturedExtra: Any?
) : Function2<Any?, Any?, Any?> {

    // Left out: i2.c_2 is not identifiable (see README)
//  constructor(
//      modifier: i3.o_2,
//      layoutState: u0<*>,
//      content: c3.f_2,
//      dismissHandler: i2.c_2,
//      onDismiss: Function0<*>
//  ) : this(0, modifier, content, layoutState, dismissHandler, onDismiss)

    constructor(
        modifier: i3.o_2,
        header: Function2<*, *, *>,
        footer: Function2<*, *, *>,
        content: c3.f_2,
        actions: Function2<*, *, *>
    ) : this(1, modifier, content, header, footer, actions)

    /**
     * modifier goes to capturedScope, otherItems to capturedState and items to capturedCallback,
     * matching the casts in branch 2.
     */
    constructor(
        items: ArrayList<*>,
        otherItems: ArrayList<*>,
        selected: String,
        onSelect: Function1<*, *>,
        modifier: i3.o_2,
        flags: Int
    ) : this(2, modifier, otherItems, items, selected, onSelect)

    // Language selector
    constructor(
        prefs: UserPreferences,
        scope: yg.b0_2,
        application: DazepixelApplication,
        selectedLanguage: u0<*>,
        extra: u0<*>
    ) : this(3, prefs, scope, selectedLanguage, application, extra)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            // Left out: i2.c_2 (with b2.w_2 tag 5) is not identifiable (see README)
//          0 -> {
//              val modifier = capturedScope as i3.o_2
//              val layoutState = capturedCallback as u0<*>
//              val content = capturedState as c3.f_2
//              val dismissHandler = capturedApp as i2.c_2
//              val onDismiss = capturedExtra as Function0<*>
//              val composer = p1 as e0_2
//              val flags = p2 as Int
//              if (composer.T(flags and 1, (flags and 3) != 2)) {
//                  // The tracker is built only while the stored slot holds the r2.j.a marker,
//                  // then stored with m0. Later calls reuse it, so it keeps the layoutState
//                  // passed on the first build.
//                  var tracker = composer.Q()
//                  if (tracker === r2.j.a) {
//                      tracker = b2.w_2(layoutState, 5)
//                      composer.m0(tracker)
//                  }
//                  val trackedModifier = g4.b0_2.k(modifier, tracker as Function1<*, *>)
//                  val boxPolicy = s1.q_2.d(i3.b_2.V, true)
//                  val hash = composer.T.hashCode()
//                  val locals = composer.m()
//                  val materialized = i3.a_2.c(trackedModifier, composer)
//                  val nodeFactory = i4.g_2.b
//                  composer.f0()
//                  if (composer.S) {
//                      composer.l(nodeFactory)
//                  } else {
//                      composer.p0()
//                  }
//                  r2.p_2.L(boxPolicy, composer, i4.g_2.f)
//                  r2.p_2.L(locals, composer, i4.g_2.e)
//                  r2.p_2.L(hash, composer, i4.g_2.g)
//                  r2.p_2.H(composer, i4.g_2.h)
//                  r2.p_2.L(materialized, composer, i4.g_2.d)
//                  // content is emitted before the dismiss handler. Both sit inside the same box
//                  // node, which q(true) then closes.
//                  content.invoke(composer, 0)
//                  dismissHandler.b(onDismiss, composer, 6)
//                  composer.q(true)
//              } else {
//                  composer.W()
//              }
//              return ed.h0_2.a
//          }
            // Left out: b2.y1_2 is not identifiable (see README)
//          1 -> {
//              val modifier = capturedScope as i3.o_2
//              val header = capturedCallback as Function2<*, *, *>
//              val footer = capturedApp as Function2<*, *, *>
//              val content = capturedState as c3.f_2
//              val actions = capturedExtra as Function2<*, *, *>
//              val composer = p1 as e0_2
//              val flags = p2 as Int
//              if (composer.T(flags and 1, (flags and 3) != 2)) {
//                  // The scrim is emitted before and outside the box node, so the padded box
//                  // modifier does not apply to it.
//                  PixelComponentsKt.PixelScrim(0.6f, composer, 6)
//                  val paddedModifier = s1.d_2.y(24f, 0.0f, 2, y1_2.d(i3.l_2.b, 1.0f))
//                  val boxPolicy = s1.q_2.d(i3.b_2.Z, false)
//                  val hash = composer.T.hashCode()
//                  val locals = composer.m()
//                  val materialized = i3.a_2.c(paddedModifier, composer)
//                  val nodeFactory = i4.g_2.b
//                  composer.f0()
//                  if (composer.S) {
//                      composer.l(nodeFactory)
//                  } else {
//                      composer.p0()
//                  }
//                  r2.p_2.L(boxPolicy, composer, i4.g_2.f)
//                  r2.p_2.L(locals, composer, i4.g_2.e)
//                  r2.p_2.L(hash, composer, i4.g_2.g)
//                  r2.p_2.H(composer, i4.g_2.h)
//                  r2.p_2.L(materialized, composer, i4.g_2.d)
//                  PixelComponentsKt.PixelPanel(
//                      y1_2.m(modifier, 312f),
//                      0.0f,
//                      c3.l_2.d(-1821141193, b2.y1_2(header, footer, content, actions, 5), composer),
//                      composer,
//                      384,
//                      2
//                  )
//                  composer.q(true)
//              } else {
//                  composer.W()
//              }
//              return ed.h0_2.a
//          }
            // Left out: OnboardingKt.SelectionList is not identifiable (see README)
//          2 -> {
//              val items = capturedCallback as ArrayList<*>
//              val otherItems = capturedState as ArrayList<*>
//              val selected = capturedApp as String
//              val onSelect = capturedExtra as Function1<*, *>
//              val modifier = capturedScope as i3.o_2
//              val composer = p1 as e0_2
//              // This branch has no flags check and ignores p2, so SelectionList runs on every
//              // call.
//              OnboardingKt.SelectionList(items, otherItems, selected, onSelect, modifier, composer, r2.p_2.M(24577))
//              return ed.h0_2.a
//          }
            else -> {
                val prefs = capturedScope as UserPreferences
                val scope = capturedState as yg.b0_2
                val application = capturedApp as DazepixelApplication
                val selectedLanguage = capturedCallback as u0<*>
                val extra = capturedExtra as u0<*>
                val composer = p1 as e0_2
                val flags = p2 as Int
                if (composer.T(flags and 1, (flags and 3) != 2)) {
                    val columnPolicy = y_2.a(s1.k_2.g(8f), i3.b_2.h0, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = i3.l_2.b
                    val materialized = i3.a_2.c(modifier, composer)
                    val nodeFactory = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(hash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // One group under this key wraps the whole loop of buttons. The q(false) after
                    // the loop closes it.
                    composer.c0(-928430916)
                    // The list is fixed at three buttons, with "system" offered alongside the two
                    // language codes.
                    for (option in ec_2.h("system", "zh", "en")) {
                        // Recreate the click handler when any of its inputs changed
                        val invalid = composer.g(option) or composer.i(prefs) or composer.i(scope) or
                            composer.i(application)
                        var onClick = composer.Q()
                        if (invalid || onClick === r2.j.a) {
                            val action = LocaleOption(option, prefs, scope, selectedLanguage, extra, application)
                            composer.m0(action)
                            onClick = action
                        }
                        PixelComponentsKt.PixelButton(
                            onClick as Function0<*>,
                            y1_2.d(modifier, 1.0f),
                            if ((selectedLanguage.value as String) == option) AppTheme.selectedColor
                            else AppTheme.unselectedColor,
                            false,
                            0.0f,
                            0L,
                            null,
                            null,
                            0.0f,
                            c3.l_2.d(120179885, PixelScreenLambda(option, 15, selectedLanguage), composer),
                            composer,
                            805306416,
                            504
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
        }
    }
}
