/*
 * Emits a column with a drag handle above a box, and the box's content depends on style. With no
 * style it shows the equipment list; otherwise it shows the detail for that style's inventory
 * item. Each node follows a fixed order: f0(), then l(nodeFactory) or p0(), then the policy,
 * locals, key hash and modifier writes. The box is opened inside the column, and the two q(true)
 * calls at the end close both. The callbacks passed down are created once and stored in the
 * composer.
 */
package app.ui2

import app.closures.ActionCallback
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.scene.PixelComponents
import app.util2.CommonUtils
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
import r2.r
import td.s
import app.ui2.AvatarScreenCalls as AvatarScreensKt

/**
 * Drag handle on top, then the equipment list when no style is selected, otherwise the selected style's detail.
 */
class PixelDualDetentSheetContent(
    @JvmField val style: EquipmentStyle?,
    @JvmField val equipment: List<Any?>,
    @JvmField val inventoryById: Map<String, InventoryItem>,
    @JvmField val sheetRotation: Int,
    @JvmField val characterIndex: Int,
    @JvmField val onAction: td.a_2,
    @JvmField val sheetDragModifier: r2.u0<Any?>,
) : td.p_2 {
    override fun invoke(receiver: Any?, modifierArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val sheetModifier = modifierArg as i3.o_2
        val composer = composerArg as r2.e0_2
        var flags = flagsArg as Int
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.g(sheetModifier)) 32 else 16)
        }
        if (composer.T(flags and 1, (flags and 0x91) != 144)) {
            val columnModifier = s1.d_2.r(s1.y1_2.c)
            val columnPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.m()
            val materializedColumn = i3.a_2.c(columnModifier, composer)
            val nodeFactory = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            // The setter keys are taken once here and reused for the box below.
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(columnLocals, composer, setLocals)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(columnKeyHash, composer, setKeyHash)
            val updateKeyHash = i4.g_2.h
            r2.p_2.H(composer, updateKeyHash)
            val setModifier = i4.g_2.d
            r2.p_2.L(materializedColumn, composer, setModifier)
            PixelComponents.DragHandle((flags shr 3) and 0x0e, 0, sheetModifier, composer)
            val boxModifier = s1.a0_2.a(i3.l_2.b)
            val boxPolicy = s1.q_2.d(i3.b_2.V, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.m()
            val materializedBox = i3.a_2.c(boxModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            r2.p_2.L(boxPolicy, composer, setMeasurePolicy)
            r2.p_2.L(boxLocals, composer, setLocals)
            // For the box, setting and updating the key hash both go through one helper, which
            // receives both setKeyHash and updateKeyHash.
            CommonUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, updateKeyHash)
            r2.p_2.L(materializedBox, composer, setModifier)
            val selected = style
            if (selected == null) {
                // Each branch opens with its own distinct integer key and closes with q(false)
                // before the shared q(true) calls, so those keys must stay distinct.
                composer.c0(1735478920)
                var onSelect = composer.Q()
                // The callback is created only when the slot holds the r2.j.a sentinel. The first
                // ActionCallback, holding that pass's sheetDragModifier, is then reused on later
                // passes.
                if (onSelect == r2.j.a) {
                    onSelect = ActionCallback(sheetDragModifier, 19)
                    composer.m0(onSelect)
                }
                // (flags shl 9) and 0xe000 moves the 0x70 field up, so flags of 32 give 0x4000,
                // which or'd with 0x30000 becomes 0x34000.
                AvatarScreensKt.EquipmentList(equipment, inventoryById, sheetRotation, characterIndex, sheetModifier, onSelect as td.k_2, onAction, composer, ((flags shl 9) and 0xe000) or 0x30000)
                composer.q(false)
            } else {
                composer.c0(1735937844)
                // This is null when the id has no entry in inventoryById, and that null is passed
                // on as is.
                val item = inventoryById[selected.id]
                var onBack = composer.Q()
                if (onBack == r2.j.a) {
                    onBack = StateAction(sheetDragModifier, 12)
                    composer.m0(onBack)
                }
                // Here the 0x70 field moves to 0x380, so flags of 32 give 0x100, which or'd with
                // 0xc00 becomes 0xd00.
                AvatarScreensKt.EquipmentDetail(selected, item, sheetModifier, onBack as td.a_2, composer, ((flags shl 3) and 0x380) or 0xc00)
                composer.q(false)
            }
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
        return ed.h0_2.a
    }
}
