/*
 * Renders one of several composable slot bodies, chosen by tag, from a single captured value.
 * invoke takes the composer from p2 and a changed bitmask from p3. Tag 1 passes a captured
 * Drawable to r_2.a, and tag 2 passes the icon of a captured RemoteAction. Tag 3 shows an
 * AvatarPreview for a nullable EquipmentStyle, and every other tag lays out an InboxMessage as a
 * column holding a header row and an optional body line. Every branch that passes the T check
 * makes its c0/q(false) and f0/q(true) calls in matched pairs, and invoke always returns
 * ed.h0_2.a.
 */
package app.reward.ui

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import app.model.EquipmentStyle
import app.model.InboxMessage
import app.model.InboxRewardKind
import app.scene.PixelComposablesKt
import app.ui.styleres.AppTheme
import app.ui2.formatTimestamp
import app.scene.AvatarPreview
import app.util2.LocaleText
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.reward.ui.m_2
import app.reward.ui.r_2
import app.util2.f0_2
import app.util2.h5_2
import o2.n0
import app.graphics.c0_2
import app.graphics.t_2
import app.closures.e0_2
import s1.e1_2
import s1.r1_2
import s1.y1_2
import s1.y_2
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
import r2.A
import x4.Z

/**
 * The tag decides which branch runs, and so which type captured must have: Drawable for 1,
 * RemoteAction for 2, EquipmentStyle or null for 3, and InboxMessage for any other tag. A value of
 * the wrong type fails at the cast in that branch.
 */
class PanelSlotContent(
    val tag: Int,
    val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p3 must be a Number, and its int value is the changed bitmask tested in each branch. No
     * branch reads p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any tag other than 1, 2 and 3, including 0, falls through to the else branch and is
        // treated as an InboxMessage.
        when (tag) {
            // Left out: e2.d_2 is not identifiable (see README)
            // 0 -> {
            //     val color = (p1 as androidx.compose.ui.graphics.Color).value.toLong()
            //     val composer = p2 as e0_2
            //     var changed = (p3 as Number).toInt()
            //     // Bits 1–2 of changed describe color. When both are clear, they are filled from
            //     // composer.f(color): 4 if it returns true, else 2. So a changed of 0 becomes 4 or
            //     // 2.
            //     if ((changed and 6) == 0) {
            //         changed = changed or if (composer.f(color)) 4 else 2
            //     }
            //     // The 0x13 mask keeps bits 0, 1 and 4. Only the exact result 18 (bits 1 and 4 set,
            //     // bit 0 clear) makes the second argument false. A changed of 4 or 1 gives true.
            //     if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            //         // Shifting left by 3 moves the color bits up one 3-bit field, and 0x70 keeps
            //         // only that field. For example, changed 4 becomes 32.
            //         m_2.b((captured as e2.d_2).c, color, composer, (changed shl 3) and 0x70)
            //     } else {
            //         composer.W()
            //     }
            // }
            1 -> {
                val composer = p2 as e0_2
                val changed = (p3 as Number).toInt()
                // The 0x11 mask keeps bits 0 and 4, so the second argument is false only for the
                // exact result 16. For example, changed 16 gives false, while 0, 1 or 17 give
                // true. When T returns false, the branch calls only W.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The literal 48 is passed as the flags argument; no bits of changed are
                    // forwarded.
                    r_2.a.a(captured as Drawable, composer, 48)
                } else {
                    composer.W()
                }
            }
            2 -> {
                val composer = p2 as e0_2
                val changed = (p3 as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Only the icon of the RemoteAction is used; its other fields are not read
                    // here.
                    r_2.a.b((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.W()
                }
            }
            3 -> {
                // This is the only branch that casts captured as nullable, so a null value is
                // accepted.
                val item = captured as EquipmentStyle?
                val composer = p2 as e0_2
                val changed = (p3 as Number).toInt()
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Both outcomes call c0 with their own key, followed by q(false), so the calls
                    // stay paired even when item is null and nothing is drawn.
                    if (item != null) {
                        composer.c0(1343762675)
                        // The emoji comes from item.slot and the modifier from s1.d_2.w(y1_2.c,
                        // 3f); every other argument is a literal constant.
                        PixelComposablesKt.AvatarPreview(
                            item,
                            PixelComposablesKt.slotEmoji(item.slot),
                            s1.d_2.w(y1_2.c, 3f),
                            false,
                            0.0f,
                            false,
                            0,
                            composer,
                            384,
                            120
                        )
                        composer.q(false)
                    } else {
                        composer.c0(1344145153)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
            }
            else -> {
                val composer = p2 as e0_2
                val changed = (p3 as Number).toInt()
                // labelSize is computed before the flag test and is shared by the claim, reward
                // and timestamp labels below.
                val labelSize = AppTheme.scale(10)
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val columnArrangement = s1.k_2.g(5f)
                    val message = captured as InboxMessage
                    val columnPolicy = y_2.a(columnArrangement, i3.b_2.h0, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val modifier = i3.l_2.b
                    val columnModifier = i3.a_2.c(modifier, composer)
                    val nodeFactory = i4.g_2.b
                    // Each of the four f0 calls in this branch (column, header row, title block,
                    // status block) is matched by one later q(true), innermost first. Dropping or
                    // reordering one breaks that nesting.
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    // Each block runs its five setters in the same order: measure policy, locals,
                    // hash, hash-if-changed, modifier. Later blocks make the two hash steps
                    // through a single f0_2.A call.
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(columnLocals, composer, setLocals)
                    val setHash = i4.g_2.g
                    r2.p_2.L(columnHash, composer, setHash)
                    val setHashIfChanged = i4.g_2.h
                    r2.p_2.H(composer, setHashIfChanged)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(columnModifier, composer, setModifier)

                    // Header row: title block on the left, status and chevron on the right
                    val rowModifier = y1_2.d(modifier, 1.0f)
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = r1_2.a(s1.k_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = i3.a_2.c(rowModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(rowLocals, composer, setLocals)
                    f0_2.A(rowHash, composer, setHash, composer, setHashIfChanged)
                    r2.p_2.L(rowMaterialized, composer, setModifier)
                    // The weight literal is 1.0f, so this check passes and t1.a_2.a is not
                    // reached. The check only matters if that constant changes.
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = e1_2(1.0f, true)
                    // dotSize is used twice: as the spacing passed to s1.k_2.g for the title
                    // block, and as the unread dot's size through y1_2.j.
                    val dotSize = 7f
                    val titlePolicy = r1_2.a(s1.k_2.g(dotSize), centerVertically, composer, 54)
                    val titleHash = composer.T.hashCode()
                    val titleLocals = composer.m()
                    val titleMaterialized = i3.a_2.c(weight, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(titlePolicy, composer, setMeasurePolicy)
                    r2.p_2.L(titleLocals, composer, setLocals)
                    f0_2.A(titleHash, composer, setHash, composer, setHashIfChanged)
                    r2.p_2.L(titleMaterialized, composer, setModifier)
                    // claimed is later compared with == true, so a null value is treated the same
                    // as false.
                    val isRead = message.isRead
                    val body = message.body
                    val claimed = message.giftClaimed
                    // Only unread messages get the dot. Read messages take the else path, which
                    // calls c0 and q(false) with another key and draws nothing.
                    if (!isRead) {
                        // Unread indicator dot
                        composer.c0(-1637070301)
                        s1.q_2.a(
                            m1.n_2.f(y1_2.j(modifier, dotSize), c0_2.d(4293483873L), a2.f_2.a(4f)),
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.c0(-1636893477)
                        composer.q(false)
                    }
                    // The title is passed through LocaleText.translate, as are the body and every
                    // fixed label below; the timestamp is not.
                    val title = LocaleText.translate(message.title)
                    val textColor = AppTheme.textColor
                    val fontFamily = AppTheme.fontFamily
                    val titleSize = tb_2.d(AppTheme.scale(14))
                    val fontWeight = x4.r_2.Z
                    n0.b(
                        title, null, textColor, null, titleSize, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 261930
                    )
                    // This q(true) matches the title block's f0. As a result, the status block
                    // below opens inside the header row, beside the title block, not inside it.
                    composer.q(true)

                    val statusPolicy = r1_2.a(s1.k_2.g(4f), centerVertically, composer, 54)
                    val statusHash = composer.T.hashCode()
                    val statusLocals = composer.m()
                    val statusMaterialized = i3.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(statusPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(statusLocals, composer, setLocals)
                    f0_2.A(statusHash, composer, setHash, composer, setHashIfChanged)
                    r2.p_2.L(statusMaterialized, composer, setModifier)
                    // A message with a gift shows only a claim label. A message without one shows
                    // a reward-kind label when reward is non-null, followed by the timestamp, so
                    // the timestamp appears only when gift is null.
                    if (message.gift != null) {
                        // Claimable message: show the claim state instead of the timestamp
                        composer.c0(1915344756)
                        // A true claimed uses t_2.b(0.5f, textColor); false or null uses the fixed
                        // color c0_2.d(4288965398L). The label text switches on the same test.
                        n0.b(
                            if (claimed == true) LocaleText.translate("\u5df2\u9886\u53d6")
                            else LocaleText.translate("\u70b9\u5f00\u9886\u53d6"),
                            null,
                            if (claimed == true) t_2.b(0.5f, textColor) else c0_2.d(4288965398L),
                            null,
                            tb_2.d(labelSize), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572864, 0, 261930
                        )
                        composer.q(false)
                    } else {
                        composer.c0(1916240253)
                        val reward = message.reward
                        // When reward is null, only c0 and q(false) run. Otherwise the label is
                        // chosen by reward.kind: COIN gives one translated string, and any other
                        // kind gives the other.
                        if (reward == null) {
                            composer.c0(1916288426)
                            composer.q(false)
                        } else {
                            composer.c0(1916288427)
                            n0.b(
                                if (reward.kind == InboxRewardKind.COIN) LocaleText.translate("\u91d1\u5e01")
                                else LocaleText.translate("\u88c5\u5907"),
                                null,
                                c0_2.d(4288965398L),
                                null,
                                tb_2.d(labelSize), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1573248, 0, 261930
                            )
                            composer.q(false)
                        }
                        // The timestamp is built by formatTimestamp from dateMillis and drawn with
                        // t_2.b(0.5f, textColor), the same color used for a claimed label.
                        n0.b(
                            formatTimestamp(message.dateMillis), null, t_2.b(0.5f, textColor), null,
                            tb_2.d(labelSize), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1572864, 0, 261930
                        )
                        // This pairs with the c0 at the start of this else branch; the reward
                        // c0/q(false) pair is nested inside it.
                        composer.q(false)
                    }
                    // The chevron is emitted after the labels while the status block is still
                    // open, so it comes last inside that block.
                    val chevron = h5_2.a(R.drawable.icon_chevron_right, composer)
                    val chevronTint = t_2.b(0.42f, textColor)
                    o2.o_2.a(chevron, null, y1_2.j(modifier, 10f), chevronTint, composer, 440, 0)
                    // These two q(true) calls close the status block and then the header row, in
                    // that order.
                    composer.q(true)
                    composer.q(true)
                    // An empty body adds nothing after the header row. A non-empty body is
                    // translated and drawn at AppTheme.scale(13) with t_2.b(0.85f, textColor).
                    if (body.length > 0) {
                        composer.c0(2134442677)
                        n0.b(
                            LocaleText.translate(body), null, t_2.b(0.85f, textColor), null,
                            tb_2.d(AppTheme.scale(13)), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 261930
                        )
                        composer.q(false)
                    } else {
                        composer.c0(2134912947)
                        composer.q(false)
                    }
                    // This closes the outer column, balancing the first f0 in this branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
        // Every path returns this same value, including the path that calls W.
        return ed.h0_2.a
    }
}
