/*
 * Holds many small blocks of UI content in one class: the slot passed to the constructor picks the
 * branch that invoke runs. Every branch casts its three untyped arguments to a scope receiver, the
 * composer r2.e0_2 and an Int of change bits. It then gates its body on composer.T, and calls
 * composer.W when T returns false. Bodies read the primary color, font family and font sizes from
 * AppTheme and labels from localeText or bilingualText, then pass them with fixed integer literals
 * to o2.n0.b, o2.o_2.a, PixelCard or previewPanel. Slots 5 and 14 also wrap their inner calls
 * between composer.f0 and composer.q(true).
 */
package app.ui2

import com.melreno.dazepixel.R
import app.scene.ColorRole
import scene.PixelCard
// import scene.PlanPreviewScreen
import app.ui2.GachaUiKt.previewPanel
import theme.AppTheme
import util.bilingualText
import util.localeText
import s1.a
import u1.a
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
import x4.Z

// Composable content blocks of the pixel UI; [slot] selects which one runs.
class PixelContentLambda(@JvmField val slot: Int) : td.o_2 {
    /**
     * Every branch returns Unit. The `as` casts throw if a caller passes a value of another type,
     * so whoever invokes a given slot must supply the scope type that branch casts to: u1.c_2,
     * s1.u1_2, s1.u_2 or v1.k_2.
     */
    override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only slot decides the branch, and slot is a val, so one instance always runs the same
        // branch; the else branch takes every slot value not matched above.
        when (slot) {
            // Left out: PixelLambdas.cardContent is not identifiable (see README)
            // 0 -> {
            //     val itemScope = receiver as u1.c_2
            //     val composer = composerArg as r2.e0_2
            //     var dirty = changedArg as Int
            //     // Slots whose content reads their scope fold the scope's state into dirty, but
            //     // only when bits 0b110 are still zero. Otherwise the caller's bits are kept as
            //     // passed. Example: dirty=0 and g(itemScope) false gives 0|2 = 2, while g true
            //     // gives 0|4 = 4.
            //     if (dirty and 6 == 0) {
            //         dirty = dirty or if (composer.g(itemScope)) 4 else 2
            //     }
            //     // The 0x13 mask covers bit 0, the scope bits and bit 4. Example: dirty=2 gives 2
            //     // and 0x13 = 2, and 2 != 18 is passed as true. Only dirty=18 (bit 4 and scope bit
            //     // 2 set, bit 0 clear) passes false. When T returns false, W runs and the card is
            //     // not emitted.
            //     if (composer.T(dirty and 1, dirty and 0x13 != 18)) {
            //         PixelCard(
            //             itemScope.a(s1.y1_2.d(i3.l_2.b, 1.0f), k1.c_2.p(280, 6, null), k1.c_2.p(280, 6, null), k1.c_2.p(280, 6, null)),
            //             0L, 16, ColorRole.Surface, PixelLambdas.cardContent, composer, 28032, 2
            //         )
            //     } else {
            //         composer.W()
            //     }
            //     return Unit
            // }
            1 -> {
                val itemScope = receiver as u1.c_2
                val composer = composerArg as r2.e0_2
                var dirty = changedArg as Int
                // Slots 1, 16 and 18 fold composer.g(receiver) into the bits and then test mask
                // 0x13. The other slots use changedArg unchanged and test mask 0x11.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.g(itemScope)) 4 else 2
                }
                // After folding, the second argument is false only when the masked value is 18.
                // Example: changedArg 16 with g true gives 16|4 = 20, and 20 and 0x13 = 16, so
                // true is passed. With g false it gives 18, and 18 and 0x13 = 18, so false is
                // passed.
                if (composer.T(dirty and 1, dirty and 0x13 != 18)) {
                    val text = localeText("到时间后会自动结算本次专注。")
                    // The modifier comes from itemScope.a, with three separately built but
                    // identical k1.c_2.p(280, 6, null) values after the base modifier.
                    val modifier = itemScope.a(s1.y1_2.d(i3.l_2.b, 1.0f), k1.c_2.p(280, 6, null), k1.c_2.p(280, 6, null), k1.c_2.p(280, 6, null))
                    // Alone among these slots, the color here is p3.t_2.b applied to 0.62f and the
                    // primary color, not AppTheme.primaryColor passed as is.
                    val color = p3.t_2.b(0.62f, AppTheme.primaryColor)
                    val fontFamily = AppTheme.fontFamily
                    // The size is AppTheme.fontSize(12) passed through tb_2.d. Slots 3 and 4
                    // instead hand a bare 16 to tb_2.d.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(12)), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992)
                } else {
                    // When T returns false, W is the only call made, and the label is not passed
                    // on.
                    composer.W()
                }
                return Unit
            }
            2 -> {
                val itemScope = receiver as u1.c_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                // No folding happens here, so the bits are tested exactly as passed. Example:
                // changedArg 16 gives 16 and 0x11 = 16, so false is passed. Changed 17 gives 17,
                // so true is passed. itemScope is cast but never read.
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // s1.d_2.f receives s1.y1_2.f(i3.l_2.b, 1). Slots 12 and 13 make the same call
                    // with 16 in place of 1.
                    s1.d_2.f(s1.y1_2.f(i3.l_2.b, 1), composer)
                } else {
                    composer.W()
                }
                return Unit
            }
            3 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // Slots 3 and 4 differ only in their localeText key. Both pass a literal 16
                    // through tb_2.d, no font family, x4.r_2.Z and e5.k_2(3), with the same
                    // trailing integers.
                    o2.n0.b(localeText("看日记"), s1.y1_2.d(i3.l_2.b, 1.0f), 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(16), x4.r_2.Z, null, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261036)
                } else {
                    composer.W()
                }
                return Unit
            }
            4 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // rowScope is cast but not used. The cast still fails right away if this slot
                    // is handed a different receiver type.
                    o2.n0.b(localeText("好耶"), s1.y1_2.d(i3.l_2.b, 1.0f), 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(16), x4.r_2.Z, null, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261036)
                } else {
                    composer.W()
                }
                return Unit
            }
            5 -> {
                val boxScope = receiver as s1.u_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val modifierCompanion = i3.l_2.b
                    // The outer modifier is s1.y1_2.m with 160. The 16 given to s1.k_2.g below
                    // goes into the measure policy together with the alignment i3.b_2.i0.
                    val columnModifier = s1.y1_2.m(modifierCompanion, 160)
                    val horizontalAlignment = i3.b_2.i0
                    val measurePolicy = s1.y_2.a(s1.k_2.g(16), horizontalAlignment, composer, 54)
                    // composer.T here is a property whose hashCode is read. It is distinct from
                    // the composer.T(...) function used for the gate above.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    // The locals map and the resolved modifier are both computed before f0, so
                    // they can be handed to r2.p_2.L once the node calls begin.
                    val materialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    // Emit the layout node, then apply measure policy, locals, key hash and modifier
                    composer.f0()
                    // composer.S selects the path: when true, composer.l receives the constructor
                    // i4.g_2.b; when false, composer.p0 runs and the constructor is not used.
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    // Each r2.p_2.L call pairs a value with an i4.g_2 key (f, e, g, then d). The
                    // single r2.p_2.H call with key h carries no value and sits between the hash
                    // and the modifier.
                    r2.p_2.L(measurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(compositeKeyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // The spinner modifier is s1.y1_2.j with 28. The same color value is reused
                    // for the text below, so both follow AppTheme.primaryColor.
                    val spinnerModifier = s1.y1_2.j(modifierCompanion, 28)
                    val color = AppTheme.primaryColor
                    o2.c0_2.a(spinnerModifier, color, 3, 0L, 0, 0.0f, composer, 390, 56)
                    val text = localeText("处理中…")
                    val fontFamily = AppTheme.fontFamily
                    // The label is sized by AppTheme.fontSize(14) and passes no modifier, unlike
                    // the column and spinner above.
                    o2.n0.b(text, null, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930)
                    // Both inner calls, o2.c0_2.a and the label, run between f0 and this q(true),
                    // in that order.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            6 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val modifierCompanion = i3.l_2.b
                    // The calls run in sequence: previewPanel with s1.y1_2.j(…, 16) and flag 6,
                    // then s1.d_2.f with s1.y1_2.m(…, 4), then the label, so their order is the
                    // order written here.
                    previewPanel(s1.y1_2.j(modifierCompanion, 16), composer, 6)
                    s1.d_2.f(s1.y1_2.m(modifierCompanion, 4), composer)
                    val text = localeText("开通会员·背包扩到 48")
                    val fontFamily = AppTheme.fontFamily
                    // No color is given (0L), so this label differs from slot 10, which passes
                    // AppTheme.primaryColor with the same size.
                    o2.n0.b(text, null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261934)
                } else {
                    composer.W()
                }
                return Unit
            }
            7 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("改为丢弃新装备")
                    val fontFamily = AppTheme.fontFamily
                    // This label uses size 13, while slots 8 and 9 use 14. The other arguments and
                    // trailing integers match those slots.
                    o2.n0.b(text, null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(13)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261934)
                } else {
                    composer.W()
                }
                return Unit
            }
            8 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("回收")
                    val fontFamily = AppTheme.fontFamily
                    // This slot has the same call shape as slots 7 and 9, varying only by the
                    // localeText key.
                    o2.n0.b(text, null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261934)
                } else {
                    composer.W()
                }
                return Unit
            }
            9 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("取消")
                    val fontFamily = AppTheme.fontFamily
                    // Identical to slot 8 apart from the label key.
                    o2.n0.b(text, null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261934)
                } else {
                    composer.W()
                }
                return Unit
            }
            10 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("替换")
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // This differs from slots 8 and 9 in three ways: it passes the primary color,
                    // a 1 in the fourteenth argument position where they pass 0, and the trailing
                    // integers 24576 and 245546.
                    o2.n0.b(text, null, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245546)
                } else {
                    composer.W()
                }
                return Unit
            }
            11 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // Only this slot builds its label with bilingualText, passing both a Chinese
                    // and an English string. Every other label goes through localeText.
                    val text = bilingualText("收下", "Collect")
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // The label fills the width through s1.y1_2.d(…, 1.0f), like slots 20, 21, 23
                    // and else, but with size 15 and the integer 14156208.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(15)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 14156208, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
            12 -> {
                val itemScope = receiver as v1.k_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // The body matches slot 13, but the receiver is cast to v1.k_2. The two slots
                    // therefore cannot be swapped for each other's callers.
                    s1.d_2.f(s1.y1_2.f(i3.l_2.b, 16), composer)
                } else {
                    composer.W()
                }
                return Unit
            }
            13 -> {
                val itemScope = receiver as u1.c_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // The same s1.d_2.f call as slot 12, reached with a u1.c_2 receiver instead.
                    s1.d_2.f(s1.y1_2.f(i3.l_2.b, 16), composer)
                } else {
                    composer.W()
                }
                return Unit
            }
            14 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // The node sequence is the same as in slot 5. Here, though, the measure policy
                    // comes from s1.r1_2.a with s1.k_2.g(8) and i3.b_2.f0, and the bare i3.l_2.b
                    // is the modifier resolved.
                    val measurePolicy = s1.r1_2.a(s1.k_2.g(8), i3.b_2.f0, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifierCompanion = i3.l_2.b
                    val materialized = i3.a_2.c(modifierCompanion, composer)
                    val constructor = i4.g_2.b
                    // Emit the layout node, then apply measure policy, locals, key hash and modifier
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(measurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(compositeKeyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // The icon size comes from AppTheme.fontSize(14) and the text below uses
                    // fontSize(16), so both follow the same theme function.
                    o2.o_2.a(g9.h5_2.a(R.drawable.icon_play_fill, composer), null, s1.y1_2.j(modifierCompanion, AppTheme.fontSize(14)), 0L, composer, 56, 8)
                    o2.n0.b(localeText("开始离线专注"), null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(16)), x4.r_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262062)
                    // The icon and the label are the only calls placed between f0 and q(true).
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            15 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    // The label is sized with fontSize(15) and passes neither a color nor a font
                    // family. Slot 14's label has the same shape.
                    o2.n0.b(localeText("提前结束并结算"), null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(15)), x4.r_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262062)
                } else {
                    composer.W()
                }
                return Unit
            }
            16 -> {
                val boxScope = receiver as s1.u_2
                val composer = composerArg as r2.e0_2
                var dirty = changedArg as Int
                // The same folding as slot 1, applied to a box receiver, so the gate below uses
                // mask 0x13.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.g(boxScope)) 4 else 2
                }
                if (composer.T(dirty and 1, dirty and 0x13 != 18)) {
                    val text = localeText("网络连接失败，请重试")
                    // The modifier comes from boxScope.a with i3.b_2.Z, the same call slot 18
                    // wraps for its icon.
                    val modifier = boxScope.a(i3.l_2.b, i3.b_2.Z)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
            // Left out: scene.PlanPreviewScreen, PixelLambdas.toastContent are not identifiable (see README)
            // 17 -> {
            //     val animatedScope = receiver as j1.y_2
            //     val composer = composerArg as r2.e0_2
            //     // This slot checks no dirty bits and never calls W. It emits PlanPreviewScreen on
            //     // every invocation, and the receiver and changedArg are not used.
            //     PlanPreviewScreen(s1.y1_2.n(0.0f, 300, 1, i3.l_2.b), null, PixelLambdas.toastContent, composer, 390, 2)
            //     return Unit
            // }
            18 -> {
                val boxScope = receiver as s1.u_2
                val composer = composerArg as r2.e0_2
                var dirty = changedArg as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.g(boxScope)) 4 else 2
                }
                // The gate matches slot 16's. If g(boxScope) is false and changedArg is 16, the
                // bits become 18 and W runs.
                if (composer.T(dirty and 1, dirty and 0x13 != 18)) {
                    val painter = g9.h5_2.a(R.drawable.icon_gearshape_fill, composer)
                    val description = localeText("设置")
                    val color = AppTheme.primaryColor
                    // A localized second argument is passed here, whereas slots 14 and 19 pass
                    // null in that position. The size modifier wraps the boxScope.a result with
                    // 18.
                    o2.o_2.a(painter, description, s1.y1_2.j(boxScope.a(i3.l_2.b, i3.b_2.Z), 18), color, composer, 3080, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
            19 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                // iconSize is computed before the gate, so AppTheme.fontSize(18) runs even when W
                // is taken. Both the icon and the label size use it, which keeps them equal.
                val iconSize = AppTheme.fontSize(18)
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val painter = g9.h5_2.a(R.drawable.icon_paperplane_fill, composer)
                    val modifierCompanion = i3.l_2.b
                    o2.o_2.a(painter, null, s1.y1_2.j(modifierCompanion, iconSize), 0L, composer, 56, 8)
                    // This call places s1.d_2.f with s1.y1_2.m(…, 8) between the icon and the
                    // label.
                    s1.d_2.f(s1.y1_2.m(modifierCompanion, 8), composer)
                    o2.n0.b(localeText("提交"), null, 0L, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(iconSize), x4.r_2.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262062)
                } else {
                    composer.W()
                }
                return Unit
            }
            20 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("关闭")
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // Slots 20 and 21 share every argument except the label key, and both end with
                    // 1572912 where slots 23 and else use 14156208.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
            21 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("好的")
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // The same call as slot 20 with a different localeText key.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
            22 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("重试")
                    // The color is the fixed value p3.t_2.d rather than a color read from
                    // AppTheme.
                    val color = p3.t_2.d
                    val fontFamily = AppTheme.fontFamily
                    // Alone among these slots, this call pairs size 15 with the trailing integers
                    // 14156160 and 260906.
                    o2.n0.b(text, null, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(15)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 14156160, 0, 260906)
                } else {
                    composer.W()
                }
                return Unit
            }
            23 -> {
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("晚点再说")
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // Size 13 here is the only difference in argument values from the else branch,
                    // apart from the label key.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(13)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 14156208, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                // Every unmatched slot value lands here and casts the receiver to s1.u1_2, so such
                // a slot must be invoked with that receiver type.
                val rowScope = receiver as s1.u1_2
                val composer = composerArg as r2.e0_2
                val dirty = changedArg as Int
                if (composer.T(dirty and 1, dirty and 0x11 != 16)) {
                    val text = localeText("全部装扮")
                    val modifier = s1.y1_2.d(i3.l_2.b, 1.0f)
                    val color = AppTheme.primaryColor
                    val fontFamily = AppTheme.fontFamily
                    // The same arguments as slot 23 except for a size of 14 and the label key.
                    o2.n0.b(text, modifier, color, null, com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2.d(AppTheme.fontSize(14)), x4.r_2.Z, fontFamily, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 14156208, 0, 260904)
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
