/*
 * Maps an integer id, fixed at construction, to one of 29 branches, so a single two-argument
 * function type can stand in for many behaviours. Ids 0 to 8 expect p1 to be an r2.e0_2 and p2 an
 * Int flag word. Eight of them pass a localized string to o2.n0.b, and each calls composer.W()
 * when composer.T rejects the flags. Most of ids 9 to 23 hand p1 to a section, bar or icon
 * function after r2.p_2.M(1) or M(7) and ignore p2. The last ids work on p2 as state, map or
 * coroutine element, and a wrong argument type fails at its cast.
 */
package app.ui2

import v1.d
import app.core.GoodThingStory
import app.panels.Panel
import app.util2.LocaleText
import kotlin.coroutines.CoroutineContext
import r2.h
import r2.d
import r2.W
import r2.T
import r2.a
import r2.m
import x1.d
import x1.m

class ActionDispatcher2(val actionId: Int) : (Any?, Any?) -> Any? {

    /**
     * Drops its first argument, so ActionDispatcher2(x, 5) behaves exactly like
     * ActionDispatcher2(5).
     */
    constructor(ignored: Int, actionId: Int) : this(actionId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (actionId) {
            0 -> {
                val composer = p1 as r2.e0_2
                // T gets the lowest bit of changed and a flag that is false only when the two low
                // bits equal 2. For example, changed = 6 gives 6 and 3 = 2, so false, while
                // changed = 7 gives 3, so true.
                val changed = p2 as Int
                // Draws the text unless the composer can skip this group
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The string is the first of twenty arguments, composer comes seventeenth and
                    // 262142 last; the same tail repeats unchanged in every text branch.
                    o2.n0.b(
                        LocaleText.localized("邮箱登录会被删除，伙伴、装备和进度会保留在这台设备。其他设备将无法再用此邮箱登录。"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                // Each text branch returns Unit and discards the result of o2.n0.b, so ids 0 to 8
                // give callers nothing back.
                Unit
            }
            1 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("永久删除账号？"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("账号、伙伴和云端进度都会永久删除，无法恢复。"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            3 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("切换到已有账号？"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            4 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("登录后会载入该邮箱账号的伙伴。当前未绑定邮箱的伙伴将无法再找回；要保留它，请先返回并创建账号。"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            5 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("切换伙伴？"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            6 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("当前伙伴会被完整保留，之后仍可在这里切换回来。会员继续保留在这个账号上。"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            7 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                // Id 7 has no call of its own: it only calls W when T rejects the flags.
                if (!composer.T(changed and 1, (changed and 3) != 2)) {
                    composer.W()
                }
                Unit
            }
            8 -> {
                val composer = p1 as r2.e0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    o2.n0.b(
                        LocaleText.localized("语言"),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            9 -> {
                // p2 is unused here; p1 must be the r2.e0_2 and goes second, after r2.p_2.M(1), as
                // in the branches that follow.
                GrowthExtras(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            // Reads p2 as a GoodThingStory and returns its id; p1 is ignored.
            10 -> (p2 as GoodThingStory).id
            11 -> {
                ExtrasOverview(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            12 -> {
                AccountSection(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            13 -> {
                CompanionSection(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            14 -> {
                // Differs from its neighbours only by passing r2.p_2.M(7) rather than M(1), as
                // Panel does under id 23.
                KeyIcon(r2.p_2.M(7), p1 as r2.e0_2)
                Unit
            }
            15 -> {
                TopBar(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            16 -> {
                BottomBar(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            17 -> {
                FooterBar(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            18 -> {
                HeaderBar(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            19 -> {
                ShieldIcon(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            20 -> {
                LockIcon(r2.p_2.M(1), p1 as r2.e0_2)
                Unit
            }
            // Ignores both arguments and builds a new v1.d_2 from h9.m1_2.a(1) on each call.
            21 -> v1.d_2(h9.m1_2.a(1))
            22 -> {
                // Puts the h() values of state.d.b and state.d.c into an Int array and returns
                // what ec_2.h makes of it; p1 is unused.
                val state = p2 as v1.t_2
                com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2.h(
                    arrayOf<Int>(state.d.b.h(), state.d.c.h()),
                )
            }
            23 -> {
                Panel(r2.p_2.M(7), p1 as r2.e0_2)
                Unit
            }
            24 -> {
                val map = (p2 as w1.e1_2).d()
                // An empty map becomes null, so callers need only test for null; a non-empty map
                // is returned as it is.
                if (map.isEmpty()) null else map
            }
            25 -> {
                val state = p2 as x1.b_2
                // The second element is clamped to -0.5..0.5, so 0.8 becomes 0.5 and -0.2 stays;
                // the first and third pass through unchanged.
                com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2.h(
                    arrayOf<Any?>(
                        (state.d.c as r2.a1_2).h(),
                        (state.d.d as r2.z0_2).h().coerceIn(-0.5f, 0.5f),
                        state.m(),
                    ),
                )
            }
            // Ids 26 and 27 are identical: CoroutineContext.plus adds the element, replacing any
            // element already held under the same key.
            26 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            27 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            else -> {
                // Every other id returns p1 as a Boolean. The p2 cast only checks that it is a
                // CoroutineContext.Element and throws ClassCastException otherwise.
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                result
            }
        }
    }
}
