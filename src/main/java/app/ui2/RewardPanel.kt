/*
 * Builds a bottom sheet where the user shares the app for membership: a drag handle, a header with
 * a title, close and redeem-code actions, and then a scrolling column with the reward terms, a
 * details link, the submission form or a pending notice, an optional notice and past submissions.
 * All input comes through the constructor, and invoke reads it on each call, handing the state
 * holders cardState, screenshotState and screenshotUri to child content and click actions. Each
 * layout node is opened with f0, then takes l(constructor) or p0 depending on composer.S, is
 * configured through r2.p_2 setters and is closed with q(true). Each conditional branch is wrapped
 * in c0 with its own key and closed with q(false), so the open and close calls must stay balanced
 * on every path.
 */
package app.ui2

import android.net.Uri
import app.graphics.GradientWheel
import leaderboard.PixelComposableLambda
import leaderboard.PixelScreenContent
import app.model.ShareRewardRecord
import app.scene.InlineMarkdown
import app.scene.PixelComponentsKt
import app.scene.PixelSheetDetentController
import app.serializers.SerializerLambda
import app.startup.Navigator
import app.theme.AppTheme
import app.util2.CommonUtils
import app.util2.ErrorMessages
import app.util2.LocaleText
import app.util2.ResourcePainters
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import java.time.Instant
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
import r2.k
import r2.Y
import r2.r
import i3.d
import x4.Z

/**
 * Implements td.o_2 through a three-argument invoke, so the caller supplies the composer and
 * change bits; busy, isPending and isActive decide which controls are enabled or shown.
 */
class RewardPanel(
    @JvmField val host: PixelSheetDetentController,
    @JvmField val busy: Boolean,
    @JvmField val onClose: td.a_2,
    @JvmField val navigator: Navigator,
    @JvmField val isPending: Boolean,
    @JvmField val shareLauncher: d.k_2<*, *>,
    @JvmField val onScreenshotPicked: td.n_2,
    @JvmField val isActive: Boolean,
    @JvmField val notice: String?,
    @JvmField val records: List<ShareRewardRecord>,
    @JvmField val cardState: r2.u0<Any?>,
    @JvmField val onShare: td.a_2,
    @JvmField val screenshotState: r2.u0<Any?>,
    @JvmField val screenshotUri: r2.u0<Any?>
) : td.o_2 {
    /**
     * The casts mean composerArg must be an r2.e0_2 and changedArg an Int, or a ClassCastException
     * is thrown; the method returns Unit on both branches.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Used twice: passed to dragHandle and chained onto the header modifier.
        val dragModifier = host.dragModifier
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int
        // These four sizes are reused below: caption for section labels, small for the chevron and
        // record dates, body for the header actions, and footnote for the terms, details link and
        // status lines.
        val caption = AppTheme.size(11)
        val small = AppTheme.size(9)
        val body = AppTheme.size(14)
        val footnote = AppTheme.size(13)
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed = 16 gives (16 and 0x11) = 16, which yields false, with (changed and 1)
        // = 0. When T returns false, the whole body is replaced by composer.W().
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            // Root column
            val fillWidth = s1.y1_2.c
            val rootModifier = s1.d_2.n(s1.d_2.r(fillWidth))
            val top = s1.k_2.c
            val start = i3.b_2.h0
            // The root column puts its children at s1.k_2.c and i3.b_2.h0. Its node is closed by
            // the last of the final two q(true) calls.
            val columnPolicy = s1.y_2.a(top, start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = i3.a_2.c(rootModifier, composer)
            // constructor and the five i4.g_2 setters read here are reused by the header box,
            // redeem row, content column and details row, but not by the record rows.
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i4.g_2.f
            r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(columnLocals, composer, setLocals)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(columnHash, composer, setKeyHash)
            val applyKeyHash = i4.g_2.h
            r2.p_2.H(composer, applyKeyHash)
            val setModifier = i4.g_2.d
            r2.p_2.L(columnModifier, composer, setModifier)
            PixelComponentsKt.dragHandle(0, 0, dragModifier, composer)

            // Header box: title, close and redeem actions
            val modifier = i3.l_2.b
            // The header fills the width at height 44 and also carries dragModifier. It is padded
            // horizontally by 16.
            val headerModifier = s1.y1_2.f(s1.y1_2.d(modifier, 1.0f), 44f).d(dragModifier)
            val horizontalPadding = 16f
            val paddedHeader = s1.d_2.y(horizontalPadding, 0.0f, 2, headerModifier)
            val boxPolicy = s1.q_2.d(i3.b_2.V, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxModifier = i3.a_2.c(paddedHeader, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(boxPolicy, composer, setMeasurePolicy)
            r2.p_2.L(boxLocals, composer, setLocals)
            // CommonUtils.applyKeyHash stands in for the separate hash setter and H call that the
            // root column makes.
            CommonUtils.applyKeyHash(boxHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(boxModifier, composer, setModifier)
            val title = LocaleText.localize("分享得会员")
            val boxScope = s1.v_2.a
            val titleModifier = s1.y1_2.n(0.0f, 132f, 1, boxScope.a(modifier, i3.b_2.Z))
            val textColor = AppTheme.textColor
            o2.n0.b(title, titleModifier, textColor, null, tb_2.d(18), x4.r_2.Z,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576)
            val closeLabel = LocaleText.localize("关闭")
            val closeModifier = boxScope.a(modifier, i3.b_2.Y)
            // interactive is passed to the close, redeem and screenshot-picker click modifiers, so
            // all three turn off together while busy.
            val interactive = !busy
            val clickableClose = m1.n_2.k(closeModifier, interactive, null, null, onClose, 14)
            val spacing = 8f
            val paddedClose = s1.d_2.w(clickableClose, spacing)
            val baseColor = PixelComponentsKt.primaryTextColor
            // The label passes 0.35 with baseColor to p3.t_2.b while busy and 1.0 otherwise; the
            // redeem icon and label use the same rule.
            o2.n0.b(closeLabel, paddedClose, p3.t_2.b(if (busy) 0.35f else 1.0f, baseColor), null,
                tb_2.d(body), null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
            val redeemModifier = boxScope.a(modifier, i3.b_2.a0)
            val navigator = this.navigator
            val navigatorChanged = composer.i(navigator)
            var redeemAction = composer.Q()
            val empty = r2.j.a
            // The stored action from Q is reused unless composer.i reports that navigator changed
            // or the stored value is the r2.j.a sentinel. In either of those cases a new
            // NavigatorAction is built and handed to m0.
            if (navigatorChanged || redeemAction === empty) {
                redeemAction = NavigatorAction(27, navigator)
                composer.m0(redeemAction)
            }
            val redeemRowModifier = s1.d_2.w(m1.n_2.k(redeemModifier, interactive, null, null, redeemAction as td.a_2, 14), spacing)
            val rowArrangement = s1.k_2.g(3f)
            val centerVertically = i3.b_2.f0
            val rowPolicy = s1.r1_2.a(rowArrangement, centerVertically, composer, 54)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowModifier = i3.a_2.c(redeemRowModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
            r2.p_2.L(rowLocals, composer, setLocals)
            CommonUtils.applyKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(rowModifier, composer, setModifier)
            val redeemColor = p3.t_2.b(if (busy) 0.35f else 1.0f, baseColor)
            o2.o_2.a(ResourcePainters.load(R.drawable.icon_giftcard, composer), null, s1.y1_2.j(modifier, body.toFloat()), redeemColor, composer, 56, 0)
            o2.n0.b(LocaleText.localize("兑换码"), null, redeemColor, null,
                tb_2.d(body), null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
            // The first call closes the redeem row and the second closes the header box.
            composer.q(true)
            composer.q(true)

            // Content column
            val contentModifier = s1.d_2.w(PanelModifiers.scrolling(fillWidth, composer), 24f)
            val contentPolicy = s1.y_2.a(s1.k_2.g(horizontalPadding), start, composer, 6)
            val contentHash = composer.T.hashCode()
            val contentLocals = composer.m()
            val contentLayoutModifier = i3.a_2.c(contentModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(contentPolicy, composer, setMeasurePolicy)
            r2.p_2.L(contentLocals, composer, setLocals)
            CommonUtils.applyKeyHash(contentHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(contentLayoutModifier, composer, setModifier)
            // The localized terms text contains ** markers and a newline before the tier line. It
            // goes through InlineMarkdown.parse and is then passed to o2.n0.c rather than to the
            // plain-string o2.n0.b.
            o2.n0.c(InlineMarkdown.parse(LocaleText.localize("把 DazePixel 公开分享到社交媒体，按帖子**点赞数**领高级会员：\n10+ 赞 → 30 天   50+ 赞 → 90 天   100+ 赞 → 365 天\n回来填**链接**和**截图**，我们核实点赞后发放。")),
                null, p3.t_2.b(0.76f, textColor), tb_2.d(footnote),
                null, null, 0L, null, tb_2.d(footnote), 0,
                false, 0, 0, null, null, null, composer, 0, 0, 522218)
            var detailsAction = composer.Q()
            // Unlike the other actions, this one is rebuilt only when the stored value is the
            // sentinel; cardState is not compared.
            if (detailsAction === empty) {
                detailsAction = StateActions(cardState, 28)
                composer.m0(detailsAction)
            }
            // The details row passes false and 15 where the other clickable modifiers pass
            // interactive and 14, so its click does not depend on busy.
            val detailsModifier = m1.n_2.k(modifier, false, null, null, detailsAction as td.a_2, 15)
            val iconSpacing = 4f
            val detailsPolicy = s1.r1_2.a(s1.k_2.g(iconSpacing), centerVertically, composer, 54)
            val detailsHash = composer.T.hashCode()
            val detailsLocals = composer.m()
            val detailsLayoutModifier = i3.a_2.c(detailsModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(detailsPolicy, composer, setMeasurePolicy)
            r2.p_2.L(detailsLocals, composer, setLocals)
            CommonUtils.applyKeyHash(detailsHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(detailsLayoutModifier, composer, setModifier)
            val safari = ResourcePainters.load(R.drawable.icon_safari, composer)
            val linkColor = AppTheme.linkColor
            o2.o_2.a(safari, null, s1.y1_2.j(modifier, footnote.toFloat()), linkColor, composer, 56, 0)
            o2.n0.b(LocaleText.localize("查看活动详细说明"), null, linkColor, null,
                tb_2.d(footnote), null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
            o2.o_2.a(ResourcePainters.load(R.drawable.icon_chevron_right, composer), null, s1.y1_2.j(modifier, small.toFloat()), linkColor, composer, 56, 0)
            // Closes the details row, which holds the safari icon, the link text and the chevron.
            composer.q(true)
            // While a submission is pending, the link card, picker, preview and submit button are
            // all replaced by a single waiting line.
            if (isPending) {
                composer.c0(284175169)
                o2.n0.b("⏳ " + LocaleText.localize("审核中，通过后会员自动到账～"),
                    null, p3.t_2.b(0.76f, textColor), null,
                    tb_2.d(footnote), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                composer.q(false)
            } else {
                composer.c0(284639921)
                o2.n0.b(LocaleText.localize("分享链接"), null, p3.t_2.b(0.58f, textColor), null,
                    tb_2.d(caption), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                val linkCardModifier = s1.y1_2.f(s1.y1_2.d(modifier, 1.0f), 50f)
                val white = p3.t_2.b
                // The 50-high link card gets its content from PixelScreenContent, built with busy,
                // onShare and screenshotState.
                PixelComponentsKt.card(linkCardModifier, p3.t_2.b(0.25f, white), spacing, null,
                    c3.l_2.d(36936325, PixelScreenContent(busy, onShare, screenshotState, 6), composer), composer, 25014, 8)
                val pickerModifier = s1.y1_2.d(modifier, 1.0f)
                val launcher = this.shareLauncher
                val launcherChanged = composer.i(launcher)
                var pickAction = composer.Q()
                // The picker action is rebuilt when composer.i reports that shareLauncher changed,
                // or when the sentinel is found.
                if (launcherChanged || pickAction === empty) {
                    pickAction = LauncherActions(launcher, 1)
                    composer.m0(pickAction)
                }
                val uriState = screenshotUri
                PixelComponentsKt.card(m1.n_2.k(pickerModifier, interactive, null, null, pickAction as td.a_2, 14), p3.t_2.b(0.25f, white), spacing, null,
                    c3.l_2.d(130355068, PixelComposableLambda(uriState, 5), composer), composer, 25008, 8)
                // The preview exists only while screenshotUri holds a Uri. A null value still
                // opens and closes an empty c0 branch so the group structure is kept.
                val screenshot = uriState.value as Uri?
                if (screenshot == null) {
                    composer.c0(288052772)
                    composer.q(false)
                } else {
                    composer.c0(288052773)
                    // The preview is 160 high, fills the width and is labelled with a bilingual
                    // description.
                    f7.p_2.a(screenshot, LocaleText.bilingual("分享截图预览", "Shared-post screenshot preview"),
                        m1.n_2.f(s1.y1_2.g(0.0f, 160f, 1, s1.y1_2.d(modifier, 1.0f)), p3.t_2.b(0.24f, white), p3.c0_2.b), composer)
                    composer.q(false)
                }
                val submit = onScreenshotPicked
                val submitChanged = composer.g(submit)
                var submitAction = composer.Q()
                // composer.g is checked only for onScreenshotPicked; uriState and screenshotState
                // are captured once when the action is built.
                if (submitChanged || submitAction === empty) {
                    submitAction = SubmitShareAction(uriState, submit, screenshotState)
                    composer.m0(submitAction)
                }
                val submitModifier = s1.y1_2.d(modifier, 1.0f)
                val canSubmit = isActive
                // isActive sets both the button color and the enabled flag; busy is passed only to
                // ButtonContents.
                val buttonColor = if (canSubmit) AppTheme.accentColor else AppTheme.mutedColor
                val buttonHeight = 66f
                PixelComponentsKt.primaryButton(submitAction as td.a_2, submitModifier, buttonColor, canSubmit, buttonHeight, 0L, null, null, 0.0f,
                    c3.l_2.d(1926861696, ButtonContents(3, busy), composer), composer, 805330992, 480)
                composer.q(false)
            }
            val notice = this.notice
            if (notice == null) {
                composer.c0(290145768)
                composer.q(false)
            } else {
                composer.c0(290145769)
                // The notice text goes through ErrorMessages.localizeMessage with a
                // GradientWheel(2) argument. It is drawn at size 10 in a fixed color, with 384 as
                // a change flag.
                o2.n0.b(ErrorMessages.localizeMessage(notice, GradientWheel(2)), null, p3.c0_2.d(4294943142L), null,
                    tb_2.d(AppTheme.size(10)), null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262122)
                composer.q(false)
            }
            val records = this.records
            // With an empty list, neither the divider nor the heading is drawn, and only an empty
            // c0/q(false) pair is emitted.
            if (!records.isEmpty()) {
                composer.c0(290518203)
                PixelComponentsKt.divider(6, 0, s1.d_2.y(0.0f, spacing, 1, modifier), composer)
                o2.n0.b(LocaleText.localize("我的记录"), null, p3.t_2.b(0.58f, textColor), null,
                    tb_2.d(caption), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                // Each record becomes a row with its own node. The row reads the i4.g_2 members
                // directly and closes with q(true) before the next record starts.
                for (record in records) {
                    val recordRowModifier = s1.d_2.y(0.0f, iconSpacing, 1, s1.y1_2.d(modifier, 1.0f))
                    val recordPolicy = s1.r1_2.a(s1.k_2.e, i3.b_2.e0, composer, 54)
                    val recordHash = composer.T.hashCode()
                    val recordLocals = composer.m()
                    val recordModifier = i3.a_2.c(recordRowModifier, composer)
                    val recordConstructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(recordConstructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(recordPolicy, composer, i4.g_2.f)
                    r2.p_2.L(recordLocals, composer, i4.g_2.e)
                    r2.p_2.L(recordHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(recordModifier, composer, i4.g_2.d)
                    val status = record.status
                    // Known statuses get an icon and localized text. approved substitutes
                    // awardedDays for %@, falling back to 0 when it is null. rejected appends the
                    // reason through bilingual only when rejectReason is non-null. Any other
                    // status is shown unchanged.
                    val statusLine = when (status) {
                        "pending" -> "⏳ ${LocaleText.localize("审核中")}"
                        "approved" -> "✅ ${LocaleText.localize("已发放 %@ 天会员", record.awardedDays ?: 0)}"
                        "rejected" -> "❌ ${LocaleText.localize("未通过")}${record.rejectReason?.let { LocaleText.bilingual("：%@", ": %@", it) }.orEmpty()}"
                        else -> status
                    }
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // s1.e1_2(1.0f, true) is used as the status text's modifier. Its color is
                    // successColor for approved, a fixed color for rejected, and textColor at 0.72
                    // otherwise.
                    o2.n0.b(statusLine, s1.e1_2(1.0f, true),
                        if (status == "approved") AppTheme.successColor
                        else if (status == "rejected") p3.c0_2.d(4294938261L)
                        else p3.t_2.b(0.72f, AppTheme.textColor), null,
                        tb_2.d(footnote), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
                    val createdAt = record.createdAt
                    // When Instant.parse or the formatter throws, runCatching falls back to the
                    // raw text. At most 16 characters are kept and T is replaced by a space, so
                    // yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd HH:mm. Shorter strings are kept
                    // whole.
                    val dateLabel = runCatching { DateFormats.recordTime.format(Instant.parse(createdAt)) }.getOrElse { createdAt.take(16).replace('T', ' ') }
                    o2.n0.b(dateLabel, null, p3.t_2.b(0.42f, AppTheme.textColor), null,
                        tb_2.d(small), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                    composer.q(true)
                }
                composer.q(false)
            } else {
                composer.c0(291944327)
                composer.q(false)
            }
            // The first call closes the content column and the second closes the root column.
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
