/*
 * Draws one of two pixel-styled panels from a single invoke, picked by the variant field that each
 * constructor fixes. Variant 0 is a matching panel: a Boolean in stateHolder switches between two
 * option rows and a code-entry card with a join button. Variant 1 is a recycle panel: a header, an
 * item grid, two buttons and a dialog that appears while stateHolder holds an item. The nine
 * fields mean different things in each variant, so invoke casts each one by variant before using
 * it. Every layout node runs the same sequence, composer.f0(), the nodeFactory/p0 choice and the
 * r2.p_2 setters, and is matched by a later composer.q(true) in nesting order.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import content.ItemGridContent
import content.MatchCodeContent
import app.util2.LocaleText
import matching.ActionWithState
import matching.CodeFieldContent
import app.model.InventoryItem
import app.scene.PixelComponents
import pixel.PixelStyle
import session.MatchState
import theme.AppTheme
import s1.a
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import i3.d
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
import r2.k
import r2.r
import x4.Z

// Content of two pixel panels: variant 0 is the partner matching panel, variant 1 the "backpack full" recycle panel.
class MatchPanelContent : td.o_2 {
    /**
     * Set to 1 by the constructor that takes lists and to 0 by the one that takes MatchState;
     * invoke sends any value other than 0 to the recycle branch.
     */
    val variant: Int
    /**
     * Holds a MatchState in variant 0 and an i3.o_2 in variant 1, which is why it is typed Any?
     * and cast inside invoke.
     */
    val state: Any?
    val candidates: Any?
    val filterMap: Any?
    val onRandomMatch: td.a_2
    /**
     * Variant 1 keeps the new item's name here for the subtitle; variant 0 keeps the j4.f1_2 value
     * that is passed on to MatchCodeContent.
     */
    val label: Any?
    val stateHolder: r2.u0<Any?>
    /**
     * Variant 0 gives it to MatchCodeContent and wraps it with the friend flag in ActionWithState;
     * variant 1 binds it to the first bottom button.
     */
    val onLeftAction: td.a_2
    /**
     * Clicking the close text runs it in variant 0; in variant 1 it is bound to the second bottom
     * button.
     */
    val onCloseAction: td.a_2
    /**
     * Variant 0 wraps it with the code input in CodeSubmitAction; variant 1 wraps it with the
     * selected item in RecycleConfirmAction.
     */
    val onConfirm: td.k_2

    /**
     * Recycle-panel constructor; the casts in the else branch of invoke assume these argument
     * types, so changing a type here means changing those casts as well.
     */
    constructor(
        state: i3.o_2,
        candidates: ArrayList<*>,
        filterMap: Map<*, *>,
        onRandomMatch: td.a_2,
        label: String,
        stateHolder: r2.u0<Any?>,
        onLeftAction: td.a_2,
        onCloseAction: td.a_2,
        onConfirm: td.k_2
    ) {
        variant = 1
        this.state = state
        this.candidates = candidates
        this.filterMap = filterMap
        this.onRandomMatch = onRandomMatch
        this.label = label
        this.stateHolder = stateHolder
        this.onLeftAction = onLeftAction
        this.onCloseAction = onCloseAction
        this.onConfirm = onConfirm
    }

    /**
     * Both variants return ed.h0_2.a, whether they draw or take the composer.W() path.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val matchState = state as MatchState
                val focusManager = label as j4.f1_2
                val codeSession = candidates as r2.u0<Any?>
                val codeInput = filterMap as r2.u0<Any?>
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                val smallFontSize = AppTheme.fontSize(12)
                // Worked values: changed = 16 gives 16 and 17 = 16, so the result is false;
                // changed = 17 gives 17 and changed = 0 gives 0, and both are true. forceFlag is
                // just the lowest bit, and both values go to composer.T.
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                if (composer.T(forceFlag, shouldRender)) {
                    // The 24 and 0 arguments apply to the outer column; s1.y1_2.c is wrapped
                    // first.
                    val panelModifier = s1.d_2.y(24f, 0f, 2, s1.d_2.r(s1.y1_2.c))
                    val gap = 8f
                    // Children of the outer column are spaced by s1.k_2.g(8).
                    val columnPolicy = s1.y_2.a(s1.k_2.g(gap), i3.b_2.h0, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = i3.a_2.c(panelModifier, composer)
                    val nodeFactory = i4.g_2.b
                    composer.f0()
                    // composer.S decides between composer.l(nodeFactory) and composer.p0(); every
                    // node in this file repeats this choice.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = i4.g_2.e
                    r2.p_2.L(columnLocalMap, composer, setLocalMap)
                    val setHash = i4.g_2.g
                    r2.p_2.L(columnHash, composer, setHash)
                    val setHashBlock = i4.g_2.h
                    r2.p_2.H(composer, setHashBlock)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(columnModifier, composer, setModifier)
                    // Variant 0 passes null as the modifier, while variant 1 passes its header
                    // modifier.
                    PixelComponents.panelDecoration(0, 1, null, composer)
                    val modifier = i3.l_2.b
                    val fullWidth = s1.y1_2.d(modifier, 1f)
                    val headerHeight = 32f
                    // The header row is full width and 32 tall; the back control below is also
                    // sized with headerHeight.
                    val headerModifier = s1.y1_2.f(fullWidth, headerHeight)
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = s1.r1_2.a(s1.k_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowModifier = i3.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(rowLocalMap, composer, setLocalMap)
                    g9.f0_2.A(rowHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(rowModifier, composer, setModifier)
                    val friendMode = stateHolder
                    val friendModeOn = friendMode.value as Boolean
                    val empty = r2.j.a
                    // Each branch opens its own keyed group with composer.c0 and closes it with
                    // composer.q(false), so the two branches stay balanced.
                    if (friendModeOn) {
                        composer.c0(738294654)
                        val chevron = g9.h5_2.a(R.drawable.icon_chevron_left, composer)
                        val backText = LocaleText.get("返回")
                        val iconTint = AppTheme.textColor
                        val backSize = s1.y1_2.j(modifier, headerHeight)
                        // The action is built only while the value from composer.Q() equals the
                        // empty marker. Its only input is the friendMode holder, so it is never
                        // rebuilt after that.
                        var exitFriendMode = composer.Q()
                        if (exitFriendMode == empty) {
                            exitFriendMode = StateAction(friendMode, 6)
                            composer.m0(exitFriendMode)
                        }
                        o2.o_2.a(
                            chevron, backText,
                            s1.d_2.w(m1.n_2.k(backSize, false, null, null, exitFriendMode as td.a_2, 15), gap),
                            iconTint, composer, 8, 0
                        )
                        composer.q(false)
                    } else {
                        composer.c0(738631686)
                        composer.q(false)
                    }
                    // The title is read from the flag again: "匹配好友" while friend mode is on,
                    // "寻找伙伴" otherwise, each passed through LocaleText.get.
                    val title = LocaleText.get(
                        if (friendMode.value as Boolean) "匹配好友" else "寻找伙伴"
                    )
                    val textColor = AppTheme.textColor
                    val fontFamily = AppTheme.fontFamily
                    o2.n0.b(
                        title, null, textColor, null, tb_2.d(AppTheme.fontSize(20)), x4.r_2.Z, fontFamily,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
                    )
                    // Matches the composer.f0() of the header row.
                    composer.q(true)
                    val friendModeOnNow = friendMode.value as Boolean
                    val leftAction = onLeftAction
                    // With friend mode off, two options are shown. The second one's action is
                    // rebuilt whenever composer.g(leftAction) reports a change.
                    if (!friendModeOnNow) {
                        composer.c0(1638051913)
                        MatchOptions.option(
                            "\u219d", LocaleText.get("随机匹配"),
                            LocaleText.get("加入正在同行的伙伴"), onRandomMatch, composer, 6
                        )
                        val friendTitle = LocaleText.get("匹配好友")
                        val friendSubtitle = LocaleText.get("用六位匹配码和朋友同行")
                        val actionChanged = composer.g(leftAction)
                        var enterFriendMode = composer.Q()
                        if (actionChanged || enterFriendMode == empty) {
                            // Combines leftAction with the friendMode holder, so choosing this
                            // option involves both.
                            enterFriendMode = ActionWithState(leftAction, friendMode, 6)
                            composer.m0(enterFriendMode)
                        }
                        MatchOptions.option("#", friendTitle, friendSubtitle, enterFriendMode as td.a_2, composer, 6)
                        composer.q(false)
                    } else {
                        composer.c0(1638819876)
                        // A full-width card, 112 tall, holds MatchCodeContent. That content gets
                        // the match state, the j4.f1_2 value, leftAction and the code-session
                        // holder.
                        PixelComponents.card(
                            s1.y1_2.f(s1.y1_2.d(modifier, 1f), 112f), 0L, 12f, PixelStyle.Panel,
                            c3.l_2.d(-1483278890, MatchCodeContent(matchState, focusManager, leftAction, codeSession, 6), composer),
                            composer, 28038, 2
                        )
                        // Starts the row that holds the code field and the join button, spaced 8
                        // apart.
                        val codeRowFill = s1.y1_2.d(modifier, 1f)
                        val codeRowPolicy = s1.r1_2.a(s1.k_2.g(gap), centerVertically, composer, 54)
                        val codeRowHash = composer.T.hashCode()
                        val codeRowLocalMap = composer.m()
                        val codeRowModifier = i3.a_2.c(codeRowFill, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(codeRowPolicy, composer, setMeasurePolicy)
                        r2.p_2.L(codeRowLocalMap, composer, setLocalMap)
                        g9.f0_2.A(codeRowHash, composer, setHash, composer, setHashBlock)
                        r2.p_2.L(codeRowModifier, composer, setModifier)
                        if (!(1.0f > 0.0)) {
                            t1.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The field card uses s1.e1_2(1.0f, true) with height 48, and the button
                        // beside it uses s1.y1_2.m(modifier, 92f).
                        PixelComponents.card(
                            s1.y1_2.f(s1.e1_2(1.0f, true), 48f), 0L, gap, PixelStyle.Dark,
                            c3.l_2.d(-856847246, CodeFieldContent(codeInput, 1), composer),
                            composer, 28032, 2
                        )
                        val submit = onConfirm
                        val submitChanged = composer.g(submit)
                        var submitCode = composer.Q()
                        if (submitChanged || submitCode == empty) {
                            // Only a change of onConfirm forces a rebuild. The codeInput holder
                            // itself is captured, not its current string. For example, typing
                            // "12345" leaves the button disabled because the length is 5, not 6.
                            submitCode = CodeSubmitAction(0, codeInput, submit)
                            composer.m0(submitCode)
                        }
                        // The join button is enabled only for a complete six-character code while no request is running.
                        PixelComponents.button(
                            submitCode as td.a_2, s1.y1_2.m(modifier, 92f), AppTheme.primaryColor,
                            (codeInput.value as String).length == 6 && !matchState.loading,
                            0f, 0L, null, null, 0f, PanelComposables.joinButtonContent,
                            composer, 805306416, 496
                        )
                        // Matches the composer.f0() of the code row.
                        composer.q(true)
                        // An error line appears only while matchState.errorMessage is non-null; it
                        // uses accentColor and the size-12 font.
                        val error = matchState.errorMessage
                        if (error == null) {
                            composer.c0(1644097129)
                            composer.q(false)
                        } else {
                            composer.c0(1644097130)
                            o2.n0.b(
                                error, s1.y1_2.d(modifier, 1f), AppTheme.accentColor, null,
                                tb_2.d(smallFontSize), null, fontFamily,
                                0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 260968
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                    // Placed after the mode branch, so it comes before the close text in both
                    // modes.
                    s1.d_2.f(s1.a0_2.a(modifier), composer)
                    val closeText = LocaleText.get("关闭")
                    val end = i3.b_2.j0
                    // The close text is aligned with i3.b_2.j0, drawn at 0.72 alpha of textColor,
                    // and wrapped with onCloseAction.
                    o2.n0.b(
                        closeText, s1.d_2.w(m1.n_2.k(s1.t0_2(end), false, null, null, onCloseAction, 15), gap),
                        p3.t_2.b(0.72f, textColor), null,
                        tb_2.d(smallFontSize), null, fontFamily, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992
                    )
                    // Matches the first composer.f0() of this branch and closes the outer column.
                    composer.q(true)
                } else {
                    // Taken when composer.T rejects shouldRender and forceFlag; nothing is
                    // emitted.
                    composer.W()
                }
                return ed.h0_2.a
            }
            else -> {
                // These casts mirror the argument types of the recycle-panel constructor.
                val headerModifier = state as i3.o_2
                val items = candidates as ArrayList<*>
                val itemDetails = filterMap as Map<*, *>
                val newItemName = label as String
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                val bodyFontSize = AppTheme.fontSize(13)
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                // Uses the same bit test as variant 0; worked values are given there.
                if (composer.T(forceFlag, shouldRender)) {
                    val fillMaxSize = s1.y1_2.c
                    val topStart = i3.b_2.V
                    // An outer box holds the column and, after that column is closed, the optional
                    // dialog.
                    val boxPolicy = s1.q_2.d(topStart, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocalMap = composer.m()
                    val boxModifier = i3.a_2.c(fillMaxSize, composer)
                    val nodeFactory = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = i4.g_2.e
                    r2.p_2.L(boxLocalMap, composer, setLocalMap)
                    val setHash = i4.g_2.g
                    r2.p_2.L(boxHash, composer, setHash)
                    val setHashBlock = i4.g_2.h
                    r2.p_2.H(composer, setHashBlock)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(boxModifier, composer, setModifier)
                    // The column fills the box and stacks its children from the top start.
                    val columnFill = s1.d_2.r(fillMaxSize)
                    val top = s1.k_2.c
                    val start = i3.b_2.h0
                    val columnPolicy = s1.y_2.a(top, start, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = i3.a_2.c(columnFill, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(columnLocalMap, composer, setLocalMap)
                    g9.f0_2.A(columnHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(columnModifier, composer, setModifier)
                    // headerModifier is passed here and is also appended to the header box through
                    // .d(headerModifier).
                    PixelComponents.panelDecoration(0, 0, headerModifier, composer)
                    val modifier = i3.l_2.b
                    val fullWidth = s1.y1_2.d(modifier, 1f)
                    val horizontalPadding = 16f
                    // Horizontal padding of 16 is used here and again for the buttons column.
                    val padded = s1.d_2.y(horizontalPadding, 0f, 2, fullWidth)
                    val gap = 8f
                    val headerBoxModifier = s1.d_2.A(padded, 0f, 0f, 0f, gap, 7).d(headerModifier)
                    val headerBoxPolicy = s1.q_2.d(topStart, false)
                    val headerBoxHash = composer.T.hashCode()
                    val headerBoxLocalMap = composer.m()
                    val headerBoxMaterialized = i3.a_2.c(headerBoxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(headerBoxPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(headerBoxLocalMap, composer, setLocalMap)
                    g9.f0_2.A(headerBoxHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(headerBoxMaterialized, composer, setModifier)
                    val headerColumnFill = s1.y1_2.d(modifier, 1f)
                    val centerHorizontally = i3.b_2.i0
                    val smallGap = 4f
                    // The title and subtitle are centered horizontally, 4 apart.
                    val headerColumnPolicy = s1.y_2.a(s1.k_2.g(smallGap), centerHorizontally, composer, 54)
                    val headerColumnHash = composer.T.hashCode()
                    val headerColumnLocalMap = composer.m()
                    val headerColumnModifier = i3.a_2.c(headerColumnFill, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(headerColumnPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(headerColumnLocalMap, composer, setLocalMap)
                    g9.f0_2.A(headerColumnHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(headerColumnModifier, composer, setModifier)
                    val title = LocaleText.get("背包已满")
                    val textColor = AppTheme.textColor
                    val fontFamily = AppTheme.fontFamily
                    val titleSize = tb_2.d(AppTheme.fontSize(20))
                    val fontWeight = x4.r_2.Z
                    o2.n0.b(
                        title, null, textColor, null, titleSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                        0, 261930
                    )
                    // LocaleText.format fills newItemName into the "%@" slot. The subtitle is
                    // drawn at 0.65 alpha of textColor.
                    o2.n0.b(
                        LocaleText.format("回收一件腾位给「%@」", newItemName), null,
                        p3.t_2.b(0.65f, textColor), null,
                        tb_2.d(bodyFontSize), fontWeight, fontFamily, 0L, null,
                        e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 260906
                    )
                    // Closes the header column, so the cancel text below becomes its sibling
                    // inside the header box.
                    composer.q(true)
                    val cancelText = LocaleText.get("取消")
                    val topEnd = i3.b_2.X
                    // The cancel text is aligned with i3.b_2.X inside the header box and wrapped
                    // with onRandomMatch.
                    o2.n0.b(
                        cancelText, s1.d_2.w(m1.n_2.k(s1.v_2.a.a(modifier, topEnd), false, null, null, onRandomMatch, 15), smallGap),
                        p3.t_2.b(0.6f, textColor), null,
                        tb_2.d(bodyFontSize), fontWeight, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261928
                    )
                    // Matches the composer.f0() of the header box.
                    composer.q(true)
                    // The grid uses v1.a_2(64f), 12 padding on every side and 8 spacing in both
                    // directions.
                    val gridColumns = v1.a_2(64f)
                    val gridModifier = s1.a0_2.a(s1.y1_2.d(modifier, 1f))
                    val gridPadding = 12f
                    val contentPadding = s1.n1_2(gridPadding, gridPadding, gridPadding, gridPadding)
                    val verticalSpacing = s1.k_2.g(gap)
                    val horizontalSpacing = s1.k_2.g(gap)
                    // The grid content is rebuilt when composer.i reports a change to either items
                    // or itemDetails. The selected holder is passed in but not checked for
                    // changes.
                    val itemsChanged = composer.i(items) or composer.i(itemDetails)
                    var gridContent = composer.Q()
                    val selected = stateHolder
                    val empty = r2.j.a
                    if (itemsChanged || gridContent == empty) {
                        gridContent = ItemGridContent(items, itemDetails, selected)
                        composer.m0(gridContent)
                    }
                    PanelComposables.itemGrid(
                        gridColumns, gridModifier, contentPadding, verticalSpacing, horizontalSpacing,
                        gridContent as td.k_2, composer, 28032, 0
                    )
                    // The buttons column reuses the header's padding calls and stacks its buttons
                    // 8 apart.
                    val buttonsModifier = s1.d_2.A(s1.d_2.y(horizontalPadding, 0f, 2, s1.y1_2.d(modifier, 1f)), 0f, 0f, 0f, gap, 7)
                    val buttonsPolicy = s1.y_2.a(s1.k_2.g(gap), start, composer, 6)
                    val buttonsHash = composer.T.hashCode()
                    val buttonsLocalMap = composer.m()
                    val buttonsMaterialized = i3.a_2.c(buttonsModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(buttonsPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(buttonsLocalMap, composer, setLocalMap)
                    g9.f0_2.A(buttonsHash, composer, setHash, composer, setHashBlock)
                    r2.p_2.L(buttonsMaterialized, composer, setModifier)
                    val firstButtonModifier = s1.y1_2.d(modifier, 1f)
                    val accentColor = AppTheme.accentColor
                    val buttonHeight = 56f
                    val firstButtonContent = PanelComposables.primaryButtonContent
                    // The first button uses onLeftAction and accentColor, and the second uses
                    // onCloseAction and secondaryColor; both are given height 56.
                    PixelComponents.button(
                        onLeftAction, firstButtonModifier, accentColor, false, buttonHeight, 0L, null, null, 0f,
                        firstButtonContent, composer, 805330992, 488
                    )
                    val secondButtonModifier = s1.y1_2.d(modifier, 1f)
                    val secondaryColor = AppTheme.secondaryColor
                    val secondButtonContent = PanelComposables.secondaryButtonContent
                    PixelComponents.button(
                        onCloseAction, secondButtonModifier, secondaryColor, false, buttonHeight, 0L, null, null, 0f,
                        secondButtonContent, composer, 805330992, 488
                    )
                    // Closes the buttons column; the next line closes the main column, so the
                    // dialog becomes a direct child of the box.
                    composer.q(true)
                    composer.q(true)
                    // Reads the selection from stateHolder on this pass. If it is null, an empty
                    // keyed group is emitted; otherwise the dialog is shown.
                    val pending = selected.value as InventoryItem?
                    if (pending == null) {
                        composer.c0(-558079668)
                        composer.q(false)
                    } else {
                        composer.c0(-558079667)
                        val confirm = onConfirm
                        // The confirm action is rebuilt when onConfirm changes or a different item
                        // is pending. Choosing another item therefore yields a
                        // RecycleConfirmAction bound to that item.
                        val confirmChanged = composer.g(confirm) or composer.g(pending)
                        var confirmAction = composer.Q()
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = RecycleConfirmAction(confirm, pending, selected)
                            composer.m0(confirmAction)
                        }
                        val onConfirmRecycle = confirmAction as td.a_2
                        var dismissAction = composer.Q()
                        if (dismissAction == empty) {
                            // The dismiss action is built once from the selected holder and reused
                            // while composer.Q() returns it.
                            dismissAction = StateAction(selected, 29)
                            composer.m0(dismissAction)
                        }
                        RecycleDialog.show(pending, onConfirmRecycle, dismissAction as td.a_2, composer, 384)
                        composer.q(false)
                    }
                    // Matches the composer.f0() of the outer box.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return ed.h0_2.a
            }
        }
    }

    /**
     * Matching-panel constructor. Here candidates and filterMap carry the code-session and
     * code-input holders, and label carries the j4.f1_2 value.
     */
    constructor(
        onRandomMatch: td.a_2,
        onLeftAction: td.a_2,
        state: MatchState,
        onCloseAction: td.a_2,
        stateHolder: r2.u0<Any?>,
        label: j4.f1_2,
        candidates: r2.u0<Any?>,
        onConfirm: td.k_2,
        filterMap: r2.u0<Any?>
    ) {
        variant = 0
        this.onRandomMatch = onRandomMatch
        this.onLeftAction = onLeftAction
        this.state = state
        this.onCloseAction = onCloseAction
        this.stateHolder = stateHolder
        this.label = label
        this.candidates = candidates
        this.onConfirm = onConfirm
        this.filterMap = filterMap
    }
}
