/*
 * Acts as a three-argument UI content function whose body depends on mode. Each secondary
 * constructor fixes the mode and stores its differently typed arguments in the untyped slots
 * primary, secondary and tertiary. invoke casts those slots back to the same types, so a
 * constructor's slot order and the casts in the matching branch must change together. Mode 0 sizes
 * and animates a panel with ChatHistoryBody as its content. Every other mode builds a column with
 * a handle, a header, and either an empty-state block or a list filled by InboxListItems.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.rd
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import l10n.Localized
import lambdas.ChatHistoryBody
import lambdas.InboxListItems
import theme.PixelTheme
import widgets.PanelFrame
import widgets.PanelHandle
import widgets.PanelHeader
import widgets.PanelVariant
import widgets.PixelPanel
import widgets.fullPanelHeight
import widgets.limitedPanelHeight
import s1.a
import s1.b
import s1.c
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
import r2.A
import r2.r
import x4.Z
import f5.V

/** Mode 0 draws the buddy chat history panel, mode 1 the inbox panel body. */
class InboxPanelContent private constructor(
    val mode: Int,
    val primary: Any?,
    val panelState: r2.u0<*>,
    val secondary: Any?,
    val messages: List<*>,
    val tertiary: Any?,
    val onClose: () -> Unit,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Mode 0 packing: interactionSource goes to primary, modifier to secondary and listState to
     * tertiary, while messages, panelState and onClose keep their own fields.
     */
    constructor(
        interactionSource: q1.i_2,
        panelState: r2.u0<*>,
        modifier: i3.o_2,
        messages: List<*>,
        listState: u1.w_2,
        onClose: () -> Unit,
    ) : this(0, interactionSource, panelState, modifier, messages, listState, onClose)

    /**
     * Mode 1 packing: frame goes to primary, onOpen to secondary and extraState to tertiary,
     * matching the casts at the top of the else branch.
     */
    constructor(
        frame: PanelFrame,
        onClose: () -> Unit,
        messages: List<*>,
        onOpen: Function1<*, *>,
        panelState: r2.u0<*>,
        extraState: r2.u0<*>,
    ) : this(1, frame, panelState, onOpen, messages, extraState, onClose)

    /**
     * Arguments arrive untyped and are cast per branch, so a caller passing a different scope or
     * composer type, or a non-Int third argument, gets a ClassCastException before anything is
     * drawn.
     */
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        when (mode) {
            0 -> {
                val interactionSource = primary as q1.i_2
                val modifier = secondary as i3.o_2
                val listState = tertiary as u1.w_2
                val scope = scopeArg as s1.x_2
                val composer = composerArg as r2.e0_2
                var dirty = changedArg as Int
                // When the bits under mask 6 are clear, one of them is filled from
                // composer.g(scope). For example, if changedArg is 0 and g returns false, dirty
                // becomes 2; 2 and 0x13 is 2, which differs from 18, so the gate below gets true
                // as its second argument.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.g(scope)) 4 else 2
                }
                // If composer.T returns false, the whole branch is skipped and only composer.W()
                // runs.
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    val fullHeight = fullPanelHeight(scope.b(), composer)
                    val limitedHeight = limitedPanelHeight(scope.b(), 430f, composer)
                    // Both heights are wrapped in f5.f_2 and passed to rd.b, and the V of the
                    // result is taken as the compact height; 430f is the value passed for the
                    // limited height.
                    val compactHeight = (rd.b(f5.f_2(limitedHeight), f5.f_2(fullHeight)) as f5.f_2).V
                    // The target switches on panelState.value, which must hold a Boolean: false
                    // targets compactHeight and true targets fullHeight. The string is the label
                    // passed along with the 250 and 6 spec arguments.
                    val animatedHeight = k1.d_2.a(
                        if (!(panelState.value as Boolean)) compactHeight else fullHeight,
                        k1.c_2.p(250, 6, null),
                        "buddy-chat-history-height",
                        composer,
                    )
                    val panel = j4.j0_2.w(i3.l_2.b, "buddy-chat-history-panel")
                    val topCenter = i3.b_2.c0
                    val panelModifier = s1.y1_2.n(
                        0f,
                        520f,
                        1,
                        s1.y1_2.f(
                            s1.y1_2.d(s1.v_2.a.a(panel, topCenter), 1f),
                            (animatedHeight.value as f5.f_2).V,
                        ),
                    )
                    // A new empty lambda is made and handed to composer.m0 only when composer.Q()
                    // returns r2.j.a; otherwise the earlier returned instance is passed on
                    // unchanged.
                    var onPanelClick = composer.Q()
                    if (onPanelClick === r2.j.a) {
                        // Taps on the panel itself are consumed without effect.
                        onPanelClick = {}
                        composer.m0(onPanelClick)
                    }
                    // PixelPanel receives the interactionSource-wrapped modifier, a fixed color
                    // value, PanelVariant.CHAT_HISTORY, and ChatHistoryBody content built from the
                    // mode 0 fields plus onClose.
                    @Suppress("UNCHECKED_CAST")
                    PixelPanel(
                        m1.n_2.j(panelModifier, interactionSource, null, false, null, onPanelClick as () -> Unit, 28),
                        p3.c0_2.d(4280835130L),
                        0,
                        PanelVariant.CHAT_HISTORY,
                        c3.l_2.d(253970527, ChatHistoryBody(modifier, messages, listState, onClose, 7), composer),
                        composer,
                        28080,
                        0,
                    )
                } else {
                    composer.W()
                }
            }
            else -> {
                val frameModifier = (primary as PanelFrame).modifier
                val onOpen = secondary as Function1<*, *>
                val extraState = tertiary as r2.u0<*>
                val scope = scopeArg as s1.u_2
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                // Unlike mode 0, changedArg is used as given, masked with 0x11 and compared
                // against 16; for a changed value of 0 the second argument is true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val fill = s1.y1_2.c
                    val columnModifier = s1.d_2.r(fill)
                    val columnPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    // The node sequence runs f0, then l(constructor) when composer.S is true or p0
                    // otherwise, then the policy, locals, key hash, init and modifier setters in
                    // that order. The node stays open for the handle, header and body, and the
                    // q(true) at the end of the branch closes it.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(locals, composer, setLocals)
                    val setKeyHash = i4.g_2.g
                    r2.p_2.L(keyHash, composer, setKeyHash)
                    val initNode = i4.g_2.h
                    r2.p_2.H(composer, initNode)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(materialized, composer, setModifier)
                    PanelHandle(0, 0, frameModifier, composer)
                    PanelHeader(
                        Localized.translate("\u4fe1\u7bb1"),
                        Localized.translate("\u5173\u95ed"),
                        onClose,
                        frameModifier,
                        null,
                        composer,
                        0,
                        16,
                    )
                    // The empty and non-empty states open groups with different c0 keys, and each
                    // is closed by q(false) on its own branch, so the two states use distinct
                    // group keys.
                    if (messages.isEmpty()) {
                        // Empty state: tray icon with a caption, centered below the header.
                        composer.c0(-862778447)
                        val base = i3.l_2.b
                        val emptyModifier = s1.d_2.A(s1.y1_2.d(base, 1f), 0f, 60f, 0f, 0f, 13)
                        val centered = i3.b_2.i0
                        val emptyPolicy = s1.y_2.a(s1.k_2.g(8f), centered, composer, 54)
                        val emptyKeyHash = composer.T.hashCode()
                        val emptyLocals = composer.m()
                        val emptyMaterialized = i3.a_2.c(emptyModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(emptyPolicy, composer, setMeasurePolicy)
                        r2.p_2.L(emptyLocals, composer, setLocals)
                        // g9.f0_2.A takes the key hash, its setter and initNode together, in place
                        // of the separate L and H calls used for the outer column.
                        g9.f0_2.A(emptyKeyHash, composer, setKeyHash, composer, initNode)
                        r2.p_2.L(emptyMaterialized, composer, setModifier)
                        val trayIcon = g9.h5_2.a(R.drawable.icon_tray, composer)
                        val ink = PixelTheme.ink
                        // The icon and caption both derive from PixelTheme.ink, using 0.45f for
                        // the 36f icon and 0.55f for the caption.
                        val iconTint = p3.t_2.b(0.45f, ink)
                        o2.o_2.a(trayIcon, null, s1.y1_2.j(base, 36f), iconTint, composer, 440, 0)
                        val caption = Localized.translate("\u6682\u65e0\u6d88\u606f")
                        val captionColor = p3.t_2.b(0.55f, ink)
                        val fontFamily = PixelTheme.fontFamily
                        o2.n0.b(
                            caption, null, captionColor, null, tb_2.d(PixelTheme.fontSize(14)),
                            x4.r_2.Z, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 261930,
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.c0(-861558287)
                        val padding = 24f
                        val contentPadding = s1.n1_2(padding, padding, padding, padding)
                        val spacing = s1.k_2.g(8f)
                        // This uses or rather than ||, so composer.i(messages) and
                        // composer.g(onOpen) are both called on every pass, whatever the first one
                        // returns.
                        val inputsChanged = composer.i(messages) or composer.g(onOpen)
                        var itemsContent = composer.Q()
                        // A new InboxListItems is built only when messages or onOpen changed or
                        // the slot holds r2.j.a. panelState and extraState are captured at build
                        // time but are not part of the check.
                        if (inputsChanged || itemsContent === r2.j.a) {
                            val created = InboxListItems(messages, onOpen, panelState, extraState, 8)
                            composer.m0(created)
                            itemsContent = created
                        }
                        PixelList(fill, null, contentPadding, spacing, itemsContent as Function1<*, *>, composer, 3462, 2)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
    }
}
