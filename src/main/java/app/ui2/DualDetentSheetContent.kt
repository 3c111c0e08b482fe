/*
 * Emits a full-width column holding a drag handle, a header and an option list, as one composable
 * lambda that is called with a modifier, a composer and change flags. The flags decide whether the
 * body runs. Inside, the column node is opened and its policy, locals, key hash and modifier are
 * written, then the children are emitted, and composer.q(true) ends it. The list lambda is cached
 * in the composer and is rebuilt only when one of its compared inputs changes.
 */
package app.ui2

import app.closures.FocusOptionsContent
import app.scene.PixelComponents
import app.util2.LocaleText
import r2.Q
import r2.m0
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
import r2.r
import td.s

/**
 * Drag handle, a header with a done action, then the list of focus type options.
 */
class DualDetentSheetContent(
    @JvmField val content: td.a_2,
    @JvmField val options: List<String>,
    @JvmField val selectedLabel: String,
    @JvmField val selected: Boolean,
    @JvmField val onOptionSelected: td.k_2,
    @JvmField val onConfirm: td.k_2,
    @JvmField val state: r2.u0<Any?>,
) : td.p_2 {
    override fun invoke(receiver: Any?, modifierArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val dragModifier = modifierArg as i3.o_2
        val composer = composerArg as r2.e0_2
        var flags = flagsArg as Int
        // When bits 0x30 are unset, they are filled in as 32 or 16 from composer.g(dragModifier).
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.g(dragModifier)) 32 else 16)
        }
        // For example, flags of 144 (bits 128 and 16 set, bit 1 clear) make the second argument
        // false; any other combination of those three bits makes it true.
        if (composer.T(flags and 1, (flags and 0x91) != 144)) {
            val fillMaxWidth = s1.y1_2.c
            val columnModifier = s1.d_2.r(fillMaxWidth)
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
            r2.p_2.L(columnPolicy, composer, i4.g_2.f)
            r2.p_2.L(columnLocals, composer, i4.g_2.e)
            r2.p_2.L(columnKeyHash, composer, i4.g_2.g)
            r2.p_2.H(composer, i4.g_2.h)
            r2.p_2.L(materializedColumn, composer, i4.g_2.d)
            PixelComponents.DragHandle((flags shr 3) and 0x0e, 0, dragModifier, composer)
            // (flags shl 6) and 0x1c00 moves the 0x70 field up to 0x1c00, so flags of 32 become
            // 2048. In the same way, (flags shr 3) and 0x0e turned 32 into 4 for DragHandle.
            PixelComponents.SheetHeader(LocaleText.localize("选择专注类型"), LocaleText.localize("完成"), content, dragModifier, null, composer, (flags shl 6) and 0x1c00, 16)
            val listModifier = s1.d_2.y(24f, 0.0f, 2, fillMaxWidth)
            val contentPadding = s1.d_2.d(0.0f, 16f, 1)
            val arrangement = s1.k_2.g(8f)
            // The non-short-circuit or makes every comparison run on each pass. state is passed
            // into the lambda but is not among the compared values.
            val changed = composer.i(options) or composer.g(selectedLabel) or composer.h(selected) or composer.g(onOptionSelected) or composer.g(onConfirm)
            var listContent = composer.Q()
            if (changed || listContent == r2.j.a) {
                val optionsContent = FocusOptionsContent(options, selectedLabel, selected, onOptionSelected, onConfirm, state)
                composer.m0(optionsContent)
                listContent = optionsContent
            }
            AuthRenderer.OptionList(listModifier, null, contentPadding, arrangement, listContent as td.k_2, composer, 3462, 2)
            composer.q(true)
        } else {
            composer.W()
        }
        return ed.h0_2.a
    }
}
