/*
 * Renders a chat message in one of two layouts chosen by mode. Mode 0 emits only the body text.
 * Any other mode builds a padded column holding a row with the sender name and a formatted time,
 * followed by the body. Both paths take colors and the pixel font from PixelTheme and return
 * ed.h0_2.a. When composer.T declines the changed flags, composer.W() runs instead and no text is
 * emitted.
 */
package app.ui2

import app.model.BuddyChatMessage
import app.theme.PixelTheme
import app.util.updateCompositeKeyHash
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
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

class MessageBubblePanel(
    val mode: Int,
    val message: BuddyChatMessage?,
) : td.o_2 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val message = this.message
                    // A null message and a null body both fall back to an empty string, so mode 0
                    // still emits a text call.
                    val body: String? = if (message != null) message.body else null
                    val text = body ?: ""
                    val color = PixelTheme.bubbleTextColor
                    val font = PixelTheme.pixelFont
                    o2.n0.b(
                        text, null, color, null, tb_2.d(PixelTheme.fontSize(12)), x4.r_2.Z, font, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
                    )
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
            else -> {
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val base = i3.l_2.b
                    // The column fills the width, is padded with 16f and 8f, and spaces its
                    // children 3f apart.
                    val columnModifier = s1.d_2.x(s1.y1_2.d(base, 1.0f), 16f, 8f)
                    val columnMeasure = s1.y_2.a(s1.k_2.g(3f), i3.b_2.h0, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    // When composer.S is set the node is built with constructor, otherwise p0() is
                    // called; the setters that follow then apply the measure policy, locals, hash
                    // and modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(columnMeasure, composer, setMeasurePolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(columnLocals, composer, setLocals)
                    val setHash = i4.g_2.g
                    r2.p_2.L(columnHash, composer, setHash)
                    val setHashBlock = i4.g_2.h
                    r2.p_2.H(composer, setHashBlock)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(columnMaterialized, composer, setModifier)
                    val centerVertically = i3.b_2.f0
                    // The name and time share a row spaced 4f apart and aligned by i3.b_2.f0.
                    val rowMeasure = s1.r1_2.a(s1.k_2.g(4f), centerVertically, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowMaterialized = i3.a_2.c(base, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowMeasure, composer, setMeasurePolicy)
                    r2.p_2.L(rowLocals, composer, setLocals)
                    // The row sets its hash through updateCompositeKeyHash instead of the separate
                    // L and H calls the column used.
                    updateCompositeKeyHash(rowHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(rowMaterialized, composer, setModifier)
                    // This layout requires a non-null message, because a null one throws at the !!
                    // here.
                    val message = this.message!!
                    val name = message.displayName
                    val nameColor = PixelTheme.inkColor
                    val nameFont = PixelTheme.pixelFont
                    o2.n0.b(
                        name, null, nameColor, null, tb_2.d(PixelTheme.fontSize(12)), x4.r_2.Z, nameFont, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
                    )
                    val createdAt = message.createdAt
                    val zone = ZoneId.systemDefault()
                    // A successful parse formats the instant in the device's default zone as
                    // 24-hour HH:mm, so an instant at 13:05 local time shows 13:05.
                    var formatted: Any? = try {
                        DateTimeFormatter.ofPattern("HH:mm").format(Instant.parse(createdAt).atZone(zone))
                    } catch (e: Throwable) {
                        // A parse failure is caught, and the value bb_2.a(e) returns is stored in
                        // formatted, where the check below finds it.
                        bb_2.a(e)
                    }
                    // If parsing fails, show the first five characters after 'T', or nothing.
                    if (ed.p_2.a(formatted) != null) {
                        val fallback = rg.j.b0(5, rg.j.T('T', createdAt, ""))
                        formatted = fallback
                        // A fallback whose length is not exactly five is dropped: a slice of 12
                        // has length 2, so formatted becomes null and then an empty string, and
                        // the String cast below never sees null.
                        if (fallback.length != 5) {
                            formatted = null
                        }
                        if (formatted == null) {
                            formatted = ""
                        }
                    }
                    val time = formatted as String
                    val ink = PixelTheme.inkColor
                    // The time and the body use the same ink color passed to p3.t_2.b with 0.46
                    // and 0.65, at sizes 10 and 13 against the name's 12.
                    val timeColor = p3.t_2.b(0.46f, ink)
                    val font = PixelTheme.pixelFont
                    val timeSize = tb_2.d(PixelTheme.fontSize(10))
                    val weight = x4.r_2.Z
                    o2.n0.b(
                        time, null, timeColor, null, timeSize, weight, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 261930
                    )
                    // This q(true) closes the row, so the body below goes into the column under
                    // the name and time; the q(true) after it closes the column.
                    composer.q(true)
                    o2.n0.b(
                        message.body, null, p3.t_2.b(0.65f, ink), null, tb_2.d(PixelTheme.fontSize(13)), weight, font,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
        }
    }
}
