/*
 * Renders the end-of-walk recap as one vertical panel that is built again on each call to invoke.
 * It emits, in order, a title, the stats row, either the buddies card or a memory line with
 * companion avatars, an optional souvenir card, a focus-based note, the progress summary, an
 * optional daily-reward line and a row of two buttons. Each nested row or column repeats the outer
 * column's sequence of composer calls, using its own policy, locals, key hash and modifier but the
 * same node factory and setter values. The callbacks and r2.u0 holders are captured into two
 * remembered ActionLambda instances that differ only in their final index argument.
 */
package app.ui2

import app.core.ExpeditionCopy
import app.core.GoodThingStory
import app.core.SceneDefinition
import app.model.EquipmentStyle
import app.model.FocusSummaryData
import app.scene.LevelBadge
import app.scene.PixelButton
import app.scene.SlotItem
import app.theme.AppTheme
import app.util2.CommonUtils
import app.util2.LocaleText
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.DazepixelApplication
import s1.a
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
import yg.f

/**
 * Keeps no mutable state of its own. invoke reads the walk data, lookup map and notes, and the
 * callbacks and r2.u0 holders are only forwarded to ActionLambda and checked for changes before
 * the click actions are reused.
 */
class WalkRecapPanel(
    val walk: FocusSummaryData,
    val place: SceneDefinition?,
    val memory: ExpeditionCopy?,
    val companions: List<String>,
    val defaultNote: String,
    val app: DazepixelApplication,
    val itemsById: Map<String, EquipmentStyle>,
    val onBack: r2.u0<Any?>,
    val navigator: GoodThingStory?,
    val listState: yg.b0_2,
    val onWalkAgain: () -> Unit,
    val onShare: () -> Unit,
    val replayState: r2.u0<Any?>,
    val shareState: r2.u0<Any?>,
    val confirmState: r2.u0<Any?>,
    val dismissState: r2.u0<Any?>,
) : (s1.u_2, r2.e0_2, Int) -> Unit {

    /**
     * The composer and the changed mask come from the caller. When composer.T rejects the masked
     * flag, the whole body is skipped and only composer.W runs.
     */
    override fun invoke(panelScope: s1.u_2, composer: r2.e0_2, changed: Int) {
        val bodyFontSize = AppTheme.fontSize(12)
        // Only the bits in 0x11 matter. For example, changed = 16 gives 16 and 0x11 = 16, so the
        // result is false, while changed = 17 gives 17, which is not 16, so the result is true.
        val shouldCompose = (changed and 0x11) != 16
        if (composer.T(changed and 1, shouldCompose)) {
            // baseModifier is the shared root that every child modifier below is derived from.
            val baseModifier = i3.l_2.b
            val columnModifier = s1.d_2.w(ComposableSingletons2.panelModifier(s1.y1_2.d(baseModifier, 1.0f), composer), 24f)
            val spacing = 16f
            val columnArrangement = s1.k_2.g(spacing)
            val centerHorizontally = i3.b_2.h0
            val columnPolicy = s1.y_2.a(columnArrangement, centerHorizontally, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = i3.a_2.c(columnModifier, composer)
            // nodeFactory and the five i4.g_2 values read below are reused by the souvenir row,
            // its text column and the button row, so they must be read here before those
            // containers are emitted.
            val nodeFactory = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(locals, composer, setLocals)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(keyHash, composer, setKeyHash)
            val nodeCheck = i4.g_2.h
            r2.p_2.H(composer, nodeCheck)
            val setModifier = i4.g_2.d
            r2.p_2.L(materialized, composer, setModifier)
            // When place is null, the title falls back to a fixed phrase paired with "On the
            // road".
            SectionTitle(walk, place?.displayTitle ?: LocaleText.pick("旅途中", "On the road"), composer, 0)
            StatsRow(walk, composer, 0)
            val buddies = walk.buddies
            val dailyReward = walk.dailyReward
            val focusScore = walk.focusScore
            // A non-null buddies value replaces the whole memory block, so the memory line and the
            // companion avatars appear only for walks without buddies.
            if (buddies != null) {
                composer.c0(870832780)
                BuddiesCard(buddies, composer, 0)
                composer.q(false)
            } else {
                composer.c0(870943326)
                // A blank memory note counts as missing, so whitespace-only text falls through to
                // the generated phrasing.
                val memoryNote = memory?.note?.takeUnless { it.isBlank() }
                val text = memoryNote ?: run {
                    val placeName: String = place?.locationName ?: LocaleText.pick("旅途中", "On the road")
                    // The walk id picks a stable phrasing variant.
                    val seed = walk.id.toLong()
                    // The absolute id modulo 6 picks one of six templates. For example, id 14
                    // gives 14 % 6 = 2 and id -7 gives 7 % 6 = 1.
                    when (((if (seed < 0L) -seed else seed) % 6).toInt()) {
                        0 -> LocaleText.of("去 %@ 走了走，看了看一路的风景。", placeName)
                        1 -> LocaleText.of("在 %@ 慢慢走了一程，心也跟着静下来。", placeName)
                        2 -> LocaleText.of("%@ 的风景收进了眼底，挺好的一程。", placeName)
                        3 -> LocaleText.of("沿着 %@ 走了走，呼吸都舒展了些。", placeName)
                        4 -> LocaleText.of("在 %@ 转了一圈，遇见些细碎的小美好。", placeName)
                        else -> LocaleText.of("%@ 的这一程，安安静静，刚刚好。", placeName)
                    }
                }
                val memoryModifier = s1.d_2.y(2f, 0.0f, 2, s1.y1_2.d(baseModifier, 1.0f))
                val memoryColor = p3.t_2.b(0.88f, AppTheme.textColor)
                val memoryFontSize = tb_2.d(bodyFontSize)
                val memoryLineHeight = tb_2.d(18)
                o2.n0.b(text, memoryModifier, memoryColor, null, memoryFontSize, null, null, 0L, null, e5.k_2(3), memoryLineHeight, 0, false, 0, 0, null, composer, 432, 48, 259048)
                // With an empty companions list, this branch emits only the c0 marker and no
                // avatar row.
                if (!companions.isEmpty()) {
                    composer.c0(-2050091622)
                    BuddyAvatarRow(companions, composer, 0)
                } else {
                    composer.c0(871691263)
                }
                composer.q(false)
                composer.q(false)
            }
            val souvenir = walk.souvenir
            // With no souvenir, an empty c0/q(false) pair is still emitted, so both branches
            // contribute a matching group.
            if (souvenir == null) {
                composer.c0(871831258)
                composer.q(false)
            } else {
                val gachaItem = souvenir.item
                composer.c0(871831259)
                // The lookup can miss. In that case equipmentStyle is null, and the slot content
                // and display name work from the raw gacha item instead.
                val equipmentStyle = itemsById[gachaItem.id]
                val cardModifier = s1.d_2.w(m1.n_2.f(m3.g_2.b(s1.y1_2.d(baseModifier, 1.0f), a2.f_2.a(8f)), p3.t_2.b(0.28f, p3.t_2.b), p3.c0_2.b), spacing)
                val rowPolicy = s1.r1_2.a(s1.k_2.g(spacing), i3.b_2.f0, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = i3.a_2.c(cardModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
                r2.p_2.L(rowLocals, composer, setLocals)
                // Combines the key-hash and node-check steps that the outer column performs with
                // two separate r2.p_2 calls.
                CommonUtils.applyPair(rowKeyHash, composer, setKeyHash, composer, nodeCheck)
                r2.p_2.L(rowMaterialized, composer, setModifier)
                SlotItem(gachaItem.rarity, gachaItem.gearLevel, s1.y1_2.j(baseModifier, 56f), false, c3.l_2.d(-2051483688, SlotContentLambda(equipmentStyle, 1), composer), composer, 24960, 8)
                val textColumnPolicy = s1.y_2.a(s1.k_2.g(3f), centerHorizontally, composer, 6)
                val textColumnKeyHash = composer.T.hashCode()
                val textColumnLocals = composer.m()
                val textColumnMaterialized = i3.a_2.c(baseModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                r2.p_2.L(textColumnPolicy, composer, setMeasurePolicy)
                r2.p_2.L(textColumnLocals, composer, setLocals)
                CommonUtils.applyPair(textColumnKeyHash, composer, setKeyHash, composer, nodeCheck)
                r2.p_2.L(textColumnMaterialized, composer, setModifier)
                val caption = LocaleText.of("带回的纪念品")
                val textColor = AppTheme.textColor
                o2.n0.b(caption, null, p3.t_2.b(0.62f, textColor), null, tb_2.d(AppTheme.fontSize(10)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262122)
                // Prefers the localized equipment name and falls back to the gacha item's own name
                // when no style is found.
                val localizedName = equipmentStyle?.getDisplayName() ?: gachaItem.name
                o2.n0.b(localizedName, null, textColor, null, tb_2.d(AppTheme.fontSize(13)), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 384, 24960, 241642)
                LevelBadge(gachaItem.rarity, gachaItem.gearLevel, null, composer, 0)
                // The two q(true) calls balance the f0 calls for the text column and the row, and
                // q(false) pairs with this branch's opening c0.
                composer.q(true)
                composer.q(true)
                composer.q(false)
            }
            // When a walk has buddies but no focus score, the caller-supplied defaultNote is used
            // and no focus line is computed.
            val recapNote = if (buddies != null && focusScore == null) {
                defaultNote
            } else {
                // The thresholds are checked from low to high, so the first bound the score is
                // below wins. For example, 0.6 fails 0.3 and 0.55 and lands in the below-0.75
                // case, while 0.9 or above takes the else line. Buddy walks and solo walks use
                // separate phrasings.
                val focusLine: String = if (buddies != null) {
                    when {
                        focusScore == null -> "有人同路，脚步就会轻一点。"; focusScore < 0.3 -> "中间有点分心，但你留在了房间里。"; focusScore < 0.55 -> "节奏慢慢稳住了。"; focusScore < 0.75 -> "大部分时间都在状态里。"; focusScore < 0.9 -> "很稳，几乎没有走神。"; else -> "安静、完整的一段时间。"
                    }
                } else {
                    when {
                        focusScore == null -> "陪着你走完了这一程。"; focusScore < 0.3 -> "今天有点走神，不过你还是坚持回来了。"; focusScore < 0.55 -> "节奏慢慢找回来了，挺好。"; focusScore < 0.75 -> "状态不错，大部分时间都很专注。"; focusScore < 0.9 -> "非常专注，几乎没有走神。"; else -> "心流时刻——你完全沉浸其中。"
                    }
                }
                // Five buddy-walk lines are matched verbatim and get an English counterpart
                // through pick, and every other line goes through LocaleText.of. Any edit to a
                // line above must be mirrored here, or that line falls to the else branch.
                when (focusLine) {
                    "大部分时间都在状态里。" -> LocaleText.pick(focusLine, "You stayed in the zone for most of the walk.")
                    "安静、完整的一段时间。" -> LocaleText.pick(focusLine, "A quiet, complete stretch of time.")
                    "节奏慢慢稳住了。" -> LocaleText.pick(focusLine, "You gradually found your rhythm.")
                    "中间有点分心，但你留在了房间里。" -> LocaleText.pick(focusLine, "You got distracted for a bit, but you stayed with the room.")
                    "很稳，几乎没有走神。" -> LocaleText.pick(focusLine, "Steady throughout, with hardly any distraction.")
                    else -> LocaleText.of(focusLine)
                }
            }
            val noteModifier = s1.y1_2.d(baseModifier, 1.0f)
            val noteColor = p3.c0_2.d(4286761090L)
            val noteFontSize = tb_2.d(bodyFontSize)
            val noteLineHeight = tb_2.d(18)
            o2.n0.b(recapNote, noteModifier, noteColor, null, noteFontSize, null, null, 0L, null, e5.k_2(3), noteLineHeight, 0, false, 0, 0, null, composer, 432, 48, 259048)
            // The progress summary is always shown, with the walk passed alongside its own
            // progress value and the application object.
            ProgressSummary(walk, walk.progress, app, composer, 0)
            // The reward line appears only for a positive dailyReward, so zero or a negative value
            // emits just the empty c0/q(false) pair.
            if (dailyReward > 0) {
                composer.c0(875275917)
                o2.n0.b(LocaleText.of("每日奖励 +%@", dailyReward), s1.d_2.y(2f, 0.0f, 2, s1.y1_2.d(baseModifier, 1.0f)), AppTheme.accentColor, null, tb_2.d(bodyFontSize), null, null, 0L, null, e5.k_2(6), 0L, 0, false, 0, 0, null, composer, 432, 0, 261096)
                composer.q(false)
            } else {
                composer.c0(875662239)
                composer.q(false)
            }
            val buttonRowModifier = s1.d_2.A(s1.y1_2.d(baseModifier, 1.0f), 0.0f, 2f, 0.0f, 0.0f, 13)
            val buttonRowPolicy = s1.r1_2.a(s1.k_2.g(spacing), i3.b_2.e0, composer, 6)
            val buttonRowKeyHash = composer.T.hashCode()
            val buttonRowLocals = composer.m()
            val buttonRowMaterialized = i3.a_2.c(buttonRowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            r2.p_2.L(buttonRowPolicy, composer, setMeasurePolicy)
            r2.p_2.L(buttonRowLocals, composer, setLocals)
            CommonUtils.applyPair(buttonRowKeyHash, composer, setKeyHash, composer, nodeCheck)
            r2.p_2.L(buttonRowMaterialized, composer, setModifier)
            // Recreate the remembered click action when any captured input changes.
            val changedInstance = composer.g(onBack) or composer.g(navigator) or composer.i(listState) or composer.g(onWalkAgain) or composer.g(onShare) or composer.g(replayState) or composer.g(shareState) or composer.g(confirmState) or composer.g(dismissState)
            // A new action is built either when any captured input differs from the last pass or
            // when composer.Q still returns the r2.j.a sentinel, which is the case on the first
            // pass.
            var rememberedValue = composer.Q()
            val empty = r2.j.a
            if (changedInstance || rememberedValue === empty) {
                // Index 0 marks the primary button's action, and the second lambda differs only by
                // passing 1.
                val actionLambda = ActionLambda(navigator, listState, onBack, dismissState, onWalkAgain, onShare, replayState, shareState, confirmState, 0)
                composer.m0(actionLambda)
                rememberedValue = actionLambda
            }
            val primaryAction = rememberedValue as () -> Unit
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            // Both buttons get the same 1.0f value built the same way, so neither is favoured in
            // the row.
            val primaryWeight = s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val buttonHeight = 56f
            PixelButton(primaryAction, primaryWeight, p3.c0_2.d(4284110434L), false, buttonHeight, 0L, null, null, 0.0f, ComposableSingletons2.primaryButtonContent, composer, 805331328, 488)
            // Repeats the same change check independently, because each button keeps its own
            // remembered slot.
            val changedInstance2 = composer.g(onBack) or composer.g(navigator) or composer.i(listState) or composer.g(onWalkAgain) or composer.g(onShare) or composer.g(replayState) or composer.g(shareState) or composer.g(confirmState) or composer.g(dismissState)
            var rememberedValue2 = composer.Q()
            if (changedInstance2 || rememberedValue2 === empty) {
                val actionLambda2 = ActionLambda(navigator, listState, onBack, dismissState, onWalkAgain, onShare, replayState, shareState, confirmState, 1)
                composer.m0(actionLambda2)
                rememberedValue2 = actionLambda2
            }
            val secondaryAction = rememberedValue2 as () -> Unit
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            PixelButton(secondaryAction, s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), AppTheme.accentColor, false, buttonHeight, 0L, null, null, 0.0f, ComposableSingletons2.secondaryButtonContent, composer, 805331328, 488)
            // These close the button row and then the outer column, in the reverse order of their
            // f0 calls.
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
