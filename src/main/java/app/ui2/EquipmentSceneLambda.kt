package app.ui2

import android.content.SharedPreferences
import android.graphics.Bitmap
import app.buddy.FocusPhase
import app.hud.BadgeContent
//import app.model.EquipmentSlot
import app.model.Outfit
import app.model.ProfilePayload
import app.model.RewardItem
import app.model.RollSettings
import app.model.RollSingleResult
//import app.overlay.OverlayContent
import app.scene.IconBadge
import app.scene.InfoButton
import app.scene.PanelBackground
import app.scene.PixelIcon
import app.scene.PixelInfoTopic
import app.scene.SceneEnvironmentState
import app.theme.PixelTheme
import app.util2.LocaleText
import app.util2.loadPainter
import app.util2.setCompositeKeyHash
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import s1.a
import s1.b
import s1.c
import j1.a
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.s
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
import r2.k
import x4.Z
import i3.d

/**
 * Content lambda shared by the equipment panel (kind 0) and the onboarding
 * equipment scene (kind 1). Each slot holds a different capture per kind.
 */
@Suppress("UNCHECKED_CAST")
class EquipmentSceneLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * Each field's type depends on kind. For kind 0 it holds the name's value. For kind 1 it holds
     * an onboarding capture, and invoke casts it back to match. Reading a field under the other
     * kind's cast throws ClassCastException.
     */
    @JvmField val modifier: Any?
    @JvmField val phase: Any?
    @JvmField val profile: Any?
    @JvmField val rollState: Any?
    @JvmField val rewardsByKey: Any?
    @JvmField val outfit: Any?
    @JvmField val items: Any?
    @JvmField val settings: Any?
    @JvmField val onSelect: Any?
    @JvmField val expanded: Boolean
    @JvmField val onClose: Any?
    @JvmField val onToggle: Any?
    @JvmField val animationState: r2.u0<*>
    @JvmField val animationEnabled: r2.u0<*>
    @JvmField val prefs: Any?

    @JvmField val kind: Int

    constructor(
        modifier: i3.o_2,
        phase: FocusPhase,
        profile: ProfilePayload,
        rollState: RollSingleResult?,
        rewardsByKey: Map<*, *>,
        outfit: Outfit,
        items: List<*>,
        settings: RollSettings,
        onSelect: Function1<*, *>,
        expanded: Boolean,
        onClose: Function0<*>,
        onToggle: Function1<*, *>,
        animationState: r2.u0<*>,
        animationEnabled: r2.u0<*>,
        prefs: SharedPreferences,
        onClick: Function0<*>,
    ) {
        // The kind decides which branch of invoke runs and which casts apply to the shared fields.
        this.kind = 0
        this.modifier = modifier
        this.phase = phase
        this.profile = profile
        this.rollState = rollState
        this.rewardsByKey = rewardsByKey
        this.outfit = outfit
        this.items = items
        this.settings = settings
        this.onSelect = onSelect
        this.expanded = expanded
        this.onClose = onClose
        this.onToggle = onToggle
        this.animationState = animationState
        this.animationEnabled = animationEnabled
        this.prefs = prefs
        this.onClick = onClick
    }

    /**
     * Kind 1, the onboarding scene. Its captures are stored in fields named for kind 0, so in this
     * kind the names do not describe the contents.
     */
    // Left out: EquipmentSlot, SlotContent, SceneContent, OverlayContent, slotPosition are not identifiable (see README)
//    constructor(
//        animatable: k1.b_2,
//        items: List<*>,
//        expanded: Boolean,
//        animateFloatAsState: k1.b_2,
//        animatableB: k1.b_2,
//        rewards: List<*>,
//        animationState: r2.u0<*>,
//        animationEnabled: r2.u0<*>,
//        itemSource: r2.u0<*>,
//        sceneEnv: SceneEnvironmentState,
//        settings: k1.c0_2<*, *>,
//        onSelect: r2.u0<*>,
//        onToggle: r2.u0<*>,
//        onClose: r2.u0<*>,
//        onClick: r2.u0<*>,
//        prefs: r2.a1_2,
//    ) {
//        // Mapping used by the kind 1 branch: modifier holds backdropAlpha, phase holds slots,
//        // profile holds flashAlpha, rollState holds fadeAlpha, rewardsByKey holds scenes, outfit
//        // holds sceneKey, items holds sceneEnv, settings holds slotOffset, onSelect holds
//        // visibleSlots, onToggle holds slotState, onClose holds slotBitmaps, onClick holds
//        // droppingSlots and prefs holds coinCount.
//        this.kind = 1
//        this.modifier = animatable
//        this.phase = items
//        this.expanded = expanded
//        this.profile = animateFloatAsState
//        this.rollState = animatableB
//        this.rewardsByKey = rewards
//        this.animationState = animationState
//        this.animationEnabled = animationEnabled
//        this.outfit = itemSource
//        this.items = sceneEnv
//        this.settings = settings
//        this.onSelect = onSelect
//        this.onToggle = onToggle
//        this.onClose = onClose
//        this.onClick = onClick
//        this.prefs = prefs
//    }

    @JvmField val onClick: Any?

    override fun invoke(receiver: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        // Only 0 selects the panel branch. Any other value takes the onboarding branch.
        when (kind) {
            0 -> {
                val modifier = this.modifier as i3.o_2
                val phase = this.phase as FocusPhase
                val profile = this.profile as ProfilePayload
                val rollState = this.rollState as RollSingleResult?
                val rewardsByKey = this.rewardsByKey as Map<Any?, Any?>
                val outfit = this.outfit as Outfit
                val settings = this.settings as RollSettings
                val onSelect = this.onSelect as Function1<*, *>
                val onClose = this.onClose as Function0<*>
                val onToggle = this.onToggle as Function1<*, *>
                val prefs = this.prefs as SharedPreferences
                val onClick = this.onClick as () -> Unit
                receiver as s1.u_2
                val composer = rawComposer as r2.e0_2
                val changed = rawChanged as Int
                val labelSize = PixelTheme.fontSize(12)
                // Example: changed = 16 gives 16 & 0x11 = 16, so needsCompose is false. Changed =
                // 0 or 17 leaves it true.
                val needsCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                // When this check fails, nothing is emitted and composer.W() runs instead.
                if (composer.T(forceFlag, needsCompose)) {
                    val fillMaxSize = s1.y1_2.c
                    val topStart = i3.b_2.V
                    val boxPolicy = s1.q_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = i3.a_2.c(fillMaxSize, composer)
                    val nodeFactory = i4.g_2.b
                    // Emit the root layout node, reusing it when recomposing
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = i4.g_2.e
                    r2.p_2.L(localMap, composer, setLocalMap)
                    val setKeyHash = i4.g_2.g
                    r2.p_2.L(keyHash, composer, setKeyHash)
                    val applyKeyHash = i4.g_2.h
                    r2.p_2.H(composer, applyKeyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(materialized, composer, setModifier)
                    val boxScope = s1.v_2.a
                    val center = i3.b_2.W
                    val companion = i3.l_2.b
                    // The background is emitted before the column, as its first sibling under the
                    // root.
                    PanelBackground(0, 0, boxScope.a(companion, center).d(modifier), composer)
                    val edge = 24f
                    val contentPadding = s1.d_2.A(fillMaxSize, edge, 29f, edge, 0.0f, 8)
                    val columnPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = i3.a_2.c(contentPadding, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(columnLocalMap, composer, setLocalMap)
                    // Every composer.f0() in this branch is paired with a later composer.q(true),
                    // and every composer.c0(key) with a composer.q(false). Adding or removing a
                    // node means keeping both halves.
                    setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    r2.p_2.L(columnModifier, composer, setModifier)
                    val headerModifier = s1.y1_2.f(s1.y1_2.d(companion, 1.0f), 32f).d(modifier)
                    val centerVertically = i3.b_2.f0
                    val start = s1.k_2.a
                    val headerPolicy = s1.r1_2.a(start, centerVertically, composer, 48)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocalMap = composer.m()
                    val headerMaterialized = i3.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(headerPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(headerLocalMap, composer, setLocalMap)
                    setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    r2.p_2.L(headerMaterialized, composer, setModifier)
                    val title = LocaleText.translate("\u62fe\u5b9d")
                    val inkColor = PixelTheme.inkColor
                    val pixelFont = PixelTheme.pixelFont
                    val titleSize = tb_2.d(PixelTheme.fontSize(20))
                    val fontWeight = x4.r_2.Z
                    o2.n0.b(title, null, inkColor, null, titleSize, fontWeight, pixelFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                        0, 261930)
                    // Both info buttons use the same infoSize of 34, so they render at matching
                    // size.
                    val equipmentTopic = PixelInfoTopic(LocaleText.translate("\u88c5\u5907\u7b49\u9636"),
                        listOf(LocaleText.translate("\u6bcf\u4ef6\u65b0\u88c5\u5907\u90fd\u6709\u56fa\u5b9a\u7684 **1\u2013100 \u7b49\u9636**\u3002\u62bd\u5230\u7684\u7b49\u9636\u4f1a\u63a5\u8fd1\u4f60\u7684\u89d2\u8272\u7b49\u7ea7\uff0c\u6700\u4f4e\u4e0d\u4f1a\u4f4e\u4e8e 1 \u7ea7\u3002"),
                            LocaleText.translate("\u7b49\u9636\u51b3\u5b9a\u80fd\u529b\u6570\u503c\uff1a\u5e26\u6709\u7684\u6bcf\u9879\u80fd\u529b\u90fd\u662f **\u7b49\u9636 \u00d7 0.1%**\uff0c\u6700\u9ad8 **+10%**\u3002"),
                            LocaleText.translate("**\u54c1\u8d28**\u53ea\u51b3\u5b9a\u80fd\u529b\u6570\u91cf\uff1a\u666e\u901a\u3001\u4f18\u826f 1 \u9879\uff1b\u7a00\u6709\u3001\u53f2\u8bd7 2 \u9879\uff1b\u4f20\u8bf4\u3001\u795e\u8bdd 3 \u9879\u3002"),
                            LocaleText.translate("\u7a7f\u5728\u8eab\u4e0a\u7684\u88c5\u5907\u80fd\u529b\u4f1a**\u76f8\u4e92\u53e0\u52a0**\u3002")))
                    val infoSize = 34f
                    InfoButton(equipmentTopic, null, 0.0f, 0L, infoSize, composer, 24576, 14)
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    s1.d_2.f(s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    InfoButton(PixelInfoTopic(LocaleText.translate("\u91d1\u5e01\u54ea\u6765\u7684"),
                        listOf(LocaleText.translate("\u4e13\u6ce8\u8def\u4e0a\u7684**\u5947\u5999\u76f8\u9047**\u548c**\u5e78\u798f\u5c0f\u4e8b**\u4f1a\u5e26\u56de\u91d1\u5e01\uff1a\u5b8c\u6210\u6551\u63f4 **20**\u3001\u53cb\u597d\u76f8\u9047 **10**\u3001\u5e78\u798f\u5c0f\u4e8b **100**\u3002"),
                            LocaleText.translate("\u91d1\u5e01\u7528\u6765**\u62fe\u5b9d\u6362\u88c5**\u3002"),
                            LocaleText.translate("\u4e0d\u60f3\u8981\u7684\u88c5\u5907\u53ef\u4ee5**\u56de\u6536**\uff0c\u6362\u56de\u4e00\u4e9b\u91d1\u5e01\u3002"))),
                        null, 0.0f, 0L, infoSize, composer, 24576, 14)
                    IconBadge(PixelIcon.Coin, s1.y1_2.f(companion, edge), 0.0f, c3.l_2.d(1902680754, BadgeContent(16, profile), composer),
                        composer, 3126)
                    // Closes the header row opened above.
                    composer.q(true)
                    val gap = 8f
                    s1.d_2.f(s1.y1_2.f(companion, gap), composer)
                    // The stage has a fixed height of 344. Whichever phase branch fills it, the
                    // footer below stays in the same place.
                    val stageModifier = s1.y1_2.f(s1.y1_2.d(companion, 1.0f), 344f)
                    val smallGap = 4f
                    val stagePadded = s1.d_2.y(smallGap, 0.0f, 2, stageModifier)
                    val stagePolicy = s1.q_2.d(topStart, false)
                    val stageKeyHash = composer.T.hashCode()
                    val stageLocalMap = composer.m()
                    val stageMaterialized = i3.a_2.c(stagePadded, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(stagePolicy, composer, setMeasurePolicy)
                    r2.p_2.L(stageLocalMap, composer, setLocalMap)
                    setCompositeKeyHash(stageKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    r2.p_2.L(stageMaterialized, composer, setModifier)
                    val animationOff = animationEnabled
                    val empty = r2.j.a
                    // A COMPARING phase with a null rollState falls through to the last branch.
                    // There canRoll is false because the phase is not IDLE, so only a disabled
                    // roll button shows.
                    if (rollState != null && phase == FocusPhase.COMPARING) {
                        // Each of the three phase branches opens its own distinct constant key and
                        // closes it before leaving. Keep those keys unique among these siblings.
                        composer.c0(1011283)
                        val rolled = rollState.rolled
                        val compared = rollState.compared
                        val keepChanged = composer.g(onSelect)
                        var keepRemembered = composer.Q()
                        // The stored action is reused. A new one is built only when onSelect
                        // changed or the stored value is the empty sentinel. The four lookups run
                        // in fixed order on every pass, so keep that order when editing.
                        if (keepChanged || keepRemembered === empty) {
                            keepRemembered = SelectAction(7, onSelect)
                            composer.m0(keepRemembered)
                        }
                        val keepAction = keepRemembered as Function0<*>
                        val expanded = this.expanded
                        // The toggle action also captures expanded, so a change in either expanded
                        // or onSelect rebuilds it.
                        val toggleChanged = composer.h(expanded) or composer.g(onSelect)
                        var toggleRemembered = composer.Q()
                        if (toggleChanged || toggleRemembered === empty) {
                            toggleRemembered = ToggleAction(expanded, onSelect, animationState, 1)
                            composer.m0(toggleRemembered)
                        }
                        val toggleAction = toggleRemembered as Function0<*>
                        val swapChanged = composer.g(onSelect)
                        var swapRemembered = composer.Q()
                        if (swapChanged || swapRemembered === empty) {
                            swapRemembered = SelectAction(8, onSelect)
                            composer.m0(swapRemembered)
                        }
                        val swapAction = swapRemembered as Function0<*>
                        val discardChanged = composer.g(onSelect)
                        var discardRemembered = composer.Q()
                        if (discardChanged || discardRemembered === empty) {
                            discardRemembered = SelectAction(9, onSelect)
                            composer.m0(discardRemembered)
                        }
                        val discardAction = discardRemembered as Function0<*>
                        ComparePanel(null, profile, rewardsByKey, outfit, this.items as List<*>, rolled, compared, settings, keepAction, toggleAction,
                            swapAction, discardAction, onClose, composer, 0, 1)
                        composer.q(false)
                    } else if (phase == FocusPhase.ROLLING) {
                        composer.c0(1042127)
                        // A null rollState, or a rolled id missing from rewardsByKey, passes a
                        // null reward.
                        RollingPanel(rollState, if (rollState != null) rewardsByKey[rollState.rolled.id] as RewardItem? else null, composer, 0)
                        composer.q(false)
                    } else {
                        composer.c0(1045479)
                        // Rolling costs 100 coins and is only offered while idle
                        val canRoll = profile.wallet.coins >= 100 && phase == FocusPhase.IDLE
                        val rollChanged = composer.g(onToggle)
                        var rollRemembered = composer.Q()
                        if (rollChanged || rollRemembered === empty) {
                            rollRemembered = RollAction(1, animationOff, onToggle)
                            composer.m0(rollRemembered)
                        }
                        RollButton(canRoll, rollRemembered as Function0<*>, composer, 0)
                        composer.q(false)
                    }
                    // Closes the stage box.
                    composer.q(true)
                    // In IDLE, a 40-high footer is shown. Every other phase gets a 40-high spacer
                    // instead (see below), so the content height does not change between phases.
                    if (phase == FocusPhase.IDLE) {
                        composer.c0(-1724107380)
                        val footerModifier = s1.y1_2.f(s1.y1_2.d(companion, 1.0f), 40f)
                        val footerPolicy = s1.r1_2.a(start, centerVertically, composer, 48)
                        val footerKeyHash = composer.T.hashCode()
                        val footerLocalMap = composer.m()
                        val footerMaterialized = i3.a_2.c(footerModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(footerPolicy, composer, setMeasurePolicy)
                        r2.p_2.L(footerLocalMap, composer, setLocalMap)
                        setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        r2.p_2.L(footerMaterialized, composer, setModifier)
                        // Read once for the toggle modifier. The icon, description and tints below
                        // read animationOff.value again in the same pass.
                        val disabled = animationOff.value as Boolean
                        val checkboxRole = q4.h_2(1)
                        val prefsChanged = composer.i(prefs)
                        var toggleRemembered = composer.Q()
                        // Rebuilt only when prefs changed or nothing was stored yet.
                        if (prefsChanged || toggleRemembered === empty) {
                            toggleRemembered = r2.n1_2(prefs, 17, animationOff)
                            composer.m0(toggleRemembered)
                        }
                        val toggleModifier = s1.d_2.w(z1.b_2.a(disabled, checkboxRole, toggleRemembered as (Boolean) -> Unit), gap)
                        val togglePolicy = s1.r1_2.a(s1.k_2.g(smallGap), centerVertically, composer, 54)
                        val toggleKeyHash = composer.T.hashCode()
                        val toggleLocalMap = composer.m()
                        val toggleMaterialized = i3.a_2.c(toggleModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(togglePolicy, composer, setMeasurePolicy)
                        r2.p_2.L(toggleLocalMap, composer, setLocalMap)
                        setCompositeKeyHash(toggleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        r2.p_2.L(toggleMaterialized, composer, setModifier)
                        val icon = loadPainter(if (animationOff.value as Boolean)
                            R.drawable.icon_checkmark_square_fill else R.drawable.icon_square, composer)
                        // The description switches with the same flag as the icon, so both always
                        // describe the same state.
                        val iconDescription = if (animationOff.value as Boolean)
                            LocaleText.select("\u5df2\u5173\u95ed\u52a8\u753b", "Animation disabled")
                        else LocaleText.select("\u672a\u5173\u95ed\u52a8\u753b", "Animation enabled")
                        // The icon and the label use the same 0.92 / 0.68 pair, so they stay
                        // matched in both states.
                        val iconTint = p3.t_2.b(if (animationOff.value as Boolean) 0.92f else 0.68f, inkColor)
                        o2.o_2.a(icon, iconDescription, s1.y1_2.j(companion, labelSize.toFloat()), iconTint, composer, 8, 0)
                        o2.n0.b(LocaleText.translate("\u5173\u95ed\u52a8\u753b"), null,
                            p3.t_2.b(if (animationOff.value as Boolean) 0.92f else 0.68f, inkColor), null,
                            tb_2.d(labelSize), fontWeight, pixelFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930)
                        composer.q(true)
                        if (!(1.0f > 0.0)) {
                            t1.a_2.a("invalid weight; must be greater than zero")
                        }
                        s1.d_2.f(s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                        // The whole close row, glyph and label together, carries onClick.
                        val closeModifier = s1.d_2.w(m1.n_2.k(companion, false, null, null, onClick, 15), gap)
                        val closePolicy = s1.r1_2.a(s1.k_2.g(smallGap), centerVertically, composer, 54)
                        val closeKeyHash = composer.T.hashCode()
                        val closeLocalMap = composer.m()
                        val closeMaterialized = i3.a_2.c(closeModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(closePolicy, composer, setMeasurePolicy)
                        r2.p_2.L(closeLocalMap, composer, setLocalMap)
                        setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        r2.p_2.L(closeMaterialized, composer, setModifier)
                        o2.n0.b("\u2715", null, p3.t_2.b(0.68f, inkColor), null,
                            tb_2.d(PixelTheme.fontSize(14)), fontWeight,
                            pixelFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 261930)
                        o2.n0.b(LocaleText.translate("\u5173\u95ed"), null, p3.t_2.b(0.68f, inkColor), null,
                            tb_2.d(labelSize), fontWeight, pixelFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930)
                        // Closes the close row, then the footer row. The q(false) after them ends
                        // the IDLE keyed group.
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.c0(-1720807337)
                        // The same 40 height as the footer it replaces.
                        s1.d_2.f(s1.y1_2.f(s1.y1_2.d(companion, 1.0f), 40f), composer)
                        composer.q(false)
                    }
                    // Closes the column and then the root box, the last two nodes still open.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                // Left out: EquipmentSlot, SlotContent, SceneContent, OverlayContent, slotPosition are not identifiable (see README)
//                val backdropAlpha = this.modifier as k1.b_2
//                val slots = this.phase as List<*>
//                val flashAlpha = this.profile as k1.b_2
//                val fadeAlpha = this.rollState as k1.b_2
//                val scenes = this.rewardsByKey as List<*>
//                val sceneKey: r2.j2_2 = this.outfit as r2.u0<*>
//                val sceneEnv = this.items as SceneEnvironmentState
//                val slotOffset = this.settings as r2.j2_2
//                val visibleSlots: r2.j2_2 = this.onSelect as r2.u0<*>
//                val slotState = this.onToggle as r2.u0<*>
//                val slotBitmaps = this.onClose as r2.u0<*>
//                val droppingSlots: r2.j2_2 = this.onClick as r2.u0<*>
//                val coinCount = this.prefs as r2.a1_2
//                val boxScope = receiver as s1.x_2
//                val composer = rawComposer as r2.e0_2
//                var changed = rawChanged as Int
//                val bottomCenter = i3.b_2.Z
//                // Example: if composer.g(boxScope) is false, bit 2 is added. With bit 16 also set,
//                // changed & 0x13 = 18 and the check below gets false. If it is true, bit 4 is
//                // added instead, giving 20 & 0x13 = 16, which is not 18.
//                if ((changed and 6) == 0) {
//                    changed = changed or if (composer.g(boxScope)) 4 else 2
//                }
//                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
//                    val overlay = c3.l_2.d(-1603731001, OverlayContent(scenes, animationState, animationEnabled, 1), composer)
//                    // sceneKey must hold a String here, or this cast throws.
//                    val key = sceneKey.value as String
//                    var contentKey = composer.Q()
//                    val empty = r2.j.a
//                    // The only test is against the empty sentinel, so this value is built once and
//                    // never rebuilt.
//                    if (contentKey === empty) {
//                        contentKey = u1.h_2(26)
//                        composer.m0(contentKey)
//                    }
//                    j1.i_2.a(key, null, contentKey as Function1<*, *>, null, "onboarding-equipment-scene", null,
//                        c3.l_2.d(894224505, SceneContent(sceneEnv, scenes, animationState, animationEnabled, overlay), composer), composer, 1597824, 42)
//                    val fillMaxSize = s1.y1_2.c
//                    val black = p3.t_2.b
//                    val dimColor = p3.t_2.b((backdropAlpha.d() as Number).toFloat(), black)
//                    val rectangle = p3.c0_2.b
//                    s1.q_2.a(m1.n_2.f(fillMaxSize, dimColor, rectangle), composer, 0)
//                    composer.c0(-837730671)
//                    val companion = i3.l_2.b
//                    val scope = s1.v_2.a
//                    // count is re-read from slots.size on every iteration, so positions are laid
//                    // out for the current list length.
//                    slots.forEachIndexed { index, item ->
//                        val slot = item as EquipmentSlot
//                        val count = slots.size
//                        val width = boxScope.b()
//                        // Slot position comes back as fractions of the available width
//                        val position = slotPosition(index, count)
//                        // Both coordinates are scaled by the width. Example: fractions (0.5, 0.25)
//                        // with width 320 give x = 160 and y = 80 before f5.f_2 is applied.
//                        val x = (position.first as Number).toFloat() * width
//                        val xDp = f5.f_2(x)
//                        val y = (position.second as Number).toFloat() * width
//                        val yDp = f5.f_2(y)
//                        val offset = Pair(xDp, yDp)
//                        // A slot is shown only while its index is in visibleSlots. An index
//                        // missing from the set hides that slot.
//                        val visible = (visibleSlots.value as Set<Any?>).contains(index)
//                        val aligned = scope.a(companion, bottomCenter)
//                        // The offset block is rebuilt when offset, slotOffset or index changes.
//                        val offsetChanged = composer.g(offset) or composer.g(slotOffset) or composer.e(index)
//                        var offsetBlock = composer.Q()
//                        if (offsetChanged || offsetBlock === empty) {
//                            offsetBlock = b2.e3_2(index, 4, offset, slotOffset)
//                            composer.m0(offsetBlock)
//                        }
//                        j1.x_2.b(visible, s1.d_2.s(aligned, offsetBlock as Function1<*, *>),
//                            j1.k0_2.c(k1.c_2.p(240, 2, k1.w_2.a), 0.0f, 6)
//                                .a(j1.k0_2.a(k1.c_2.p(160, 6, null), 2)),
//                            j1.k0_2.d(k1.c_2.p(120, 6, null), 6).a(j1.k0_2.b(k1.c_2.p(120, 6, null), 2)), null,
//                            c3.l_2.d(-1824931526, SlotContent(slot, index, boxScope, slotState, slotBitmaps), composer), composer, 199680, 16)
//                    }
//                    composer.q(false)
//                    composer.c0(-837697635)
//                    // An index past the end of slotBitmaps gets null from getOrNull and is skipped
//                    // instead of throwing.
//                    for (number in droppingSlots.value as Set<Number>) {
//                        val slotIndex = number.toInt()
//                        val bitmap = (slotBitmaps.value as List<*>).getOrNull(slotIndex) as Bitmap?
//                        if (bitmap == null) {
//                            // Even a skipped entry opens and closes its own keyed group, with a
//                            // key distinct from the drawn case.
//                            composer.c0(623348381)
//                            composer.q(false)
//                            continue
//                        }
//                        composer.c0(623348382)
//                        DroppedItem(bitmap, slotIndex, slots.size, s1.y1_2.c, composer, 3072)
//                        composer.q(false)
//                    }
//                    composer.q(false)
//                    // Only a positive count starts the burst. Zero or a negative count emits an
//                    // empty keyed group.
//                    if (coinCount.h() > 0) {
//                        composer.c0(-198487828)
//                        CoinBurst(coinCount.h(), 48, s1.y1_2.c, composer)
//                        composer.q(false)
//                    } else {
//                        composer.c0(-198408065)
//                        composer.q(false)
//                    }
//                    // Reads this.expanded, not a local. The bottom-center indicator shows only
//                    // while collapsed.
//                    if (!expanded) {
//                        composer.c0(-198380134)
//                        o2.c0_2.a(s1.y1_2.j(scope.a(companion, bottomCenter), 22f), p3.t_2.b(0.75f, PixelTheme.inkColor), 2f, 0L, 0, 0.0f, composer, 384,
//                            56)
//                        composer.q(false)
//                    } else {
//                        composer.c0(-198160065)
//                        composer.q(false)
//                    }
//                    // The flash and fade layers are emitted last, after the slots, dropped items,
//                    // coin burst and indicator. The white flash comes first, then the fade.
//                    val fill = s1.y1_2.c
//                    val white = p3.t_2.d
//                    s1.q_2.a(m1.n_2.f(fill, p3.t_2.b((flashAlpha.d() as Number).toFloat(), white), rectangle), composer, 0)
//                    val fadeBase = p3.t_2.b
//                    s1.q_2.a(m1.n_2.f(fill, p3.t_2.b((fadeAlpha.d() as Number).toFloat(), fadeBase), rectangle), composer, 0)
//                } else {
//                    composer.W()
//                }
                return Unit
            }
        }
    }

}
