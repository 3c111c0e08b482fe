/*
 * Composes the content of one price row from a billing plan, or delegates to BuddySummaryCard for
 * a buddy summary, depending on which constructor built it. For a plan, it emits an outer
 * full-width row. The row holds a weighted column with the period title, an optional early-bird
 * badge and an optional yearly caption. It also holds an end-aligned column with the formatted
 * price and a per-period caption. Each layout node is opened with startReusableNode and configured
 * through the ComposeNodeProps setters. Each node must be closed with end(true) in reverse order
 * of opening.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.closures.Composer
import app.closures.ComposerUtils
import app.graphics.ColorUtils
import app.model.FocusBuddySummary
import app.util2.CommonUtils
import app.util2.LocaleText
import billing.Language
import billing.WaffoBillingPlan
import checks.Preconditions
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import drawing.BackgroundModifiers
import errors.UnreachableException
import layout.Arrangement
import layout.ColumnLayouts
import layout.RowLayouts
import layout.ScaffoldKt
import layout.SizeModifiers
import layout.WeightModifier
import material.Text
import shapes.PercentCorner
import shapes.RoundShape
import shapes.RoundShapes
import theme.AppTheme
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import uinode.ComposeNodeProps
import java.util.Locale
import app.closures.end
import app.closures.currentCompositionLocalMap
import app.closures.shouldExecute

class PlanPriceContent : Function2<Composer, Int, Unit> {
    /**
     * 1 means target holds a WaffoBillingPlan and 0 means a FocusBuddySummary. invoke switches on
     * this value and casts target to match.
     */
    val kind: Int
    val target: Any

    constructor(plan: WaffoBillingPlan) {
        kind = 1
        target = plan
    }

    // The second parameter only tells this constructor apart and is not read.
    constructor(summary: FocusBuddySummary, variant: Int) {
        kind = 0
        target = summary
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Any value other than 0 takes the plan branch, so only the two constructors keep the cast
        // there valid.
        when (kind) {
            0 -> {
                val summary = target as FocusBuddySummary
                // The summary branch ignores the incoming changed value and always passes
                // updateChangedFlags(1).
                BuddySummaryCard.draw(summary, composer, ComposerUtils.updateChangedFlags(1))
            }
            else -> {
                val plan = target as WaffoBillingPlan
                // Sizes are scaled before the skip check: 16 is used for the title and the price,
                // 10 for both captions, and 9 for the badge.
                val captionSize = AppTheme.scaledSize(10)
                val titleSize = AppTheme.scaledSize(16)
                val applier = composer.applier
                // The second argument is false only when the low two bits of changed are exactly
                // 2, as for changed=2 or changed=6.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierCompanion.INSTANCE
                    val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F)
                    val centerVertically = Alignment.CenterVertically
                    val start = Arrangement.Start

                    // Outer row: plan details on the left, price on the right
                    val rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48)
                    // The hash is read before startReusableNode, at this row's position. Each
                    // nested node reads its own hash at its own position in the same way.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifier.materialize(rowModifier, composer)
                    val nodeFactory = ComposeNodeProps.nodeFactory
                    composer.startReusableNode()
                    // On first composition a fresh node is created from nodeFactory. On later
                    // passes the existing node is reused, and the same setters are applied to it
                    // again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeProps.setMeasurePolicy
                    ComposerUtils.update(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = ComposeNodeProps.setLocalMap
                    ComposerUtils.update(rowLocals, composer, setLocalMap)
                    val setKeyHash = ComposeNodeProps.setKeyHash
                    ComposerUtils.update(rowKeyHash, composer, setKeyHash)
                    val keyHashUpdate = ComposeNodeProps.keyHashUpdate
                    // The outer row applies the key-hash setter and applyCompositeKeyHash as
                    // separate calls. Nested nodes use the combined updateCompositeKeyHash helper
                    // for the same two steps.
                    ComposerUtils.applyCompositeKeyHash(composer, keyHashUpdate)
                    val setModifier = ComposeNodeProps.setModifier
                    ComposerUtils.update(rowMaterialized, composer, setModifier)

                    // Weighted column: title row and optional subtitle
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight gives the info column the row width left over after the price
                    // column is measured.
                    val weight = WeightModifier(1.0F, true)
                    // Title row and subtitle are stacked with a spacing of 3.
                    val infoPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(3), Alignment.Start, composer, 6)
                    val infoKeyHash = composer.compoundKeyHash.hashCode()
                    val infoLocals = composer.currentCompositionLocalMap()
                    val infoMaterialized = ComposedModifier.materialize(weight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(infoPolicy, composer, setMeasurePolicy)
                    ComposerUtils.update(infoLocals, composer, setLocalMap)
                    // The composer is passed twice because the helper takes it both for the
                    // key-hash update and for the key-hash apply step.
                    CommonUtils.updateCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposerUtils.update(infoMaterialized, composer, setModifier)

                    // Title row: period label and optional early-bird badge
                    val titleRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val titleRowKeyHash = composer.compoundKeyHash.hashCode()
                    val titleRowLocals = composer.currentCompositionLocalMap()
                    val titleRowMaterialized = ComposedModifier.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(titleRowPolicy, composer, setMeasurePolicy)
                    ComposerUtils.update(titleRowLocals, composer, setLocalMap)
                    CommonUtils.updateCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposerUtils.update(titleRowMaterialized, composer, setModifier)
                    val period = plan.period
                    val isEarlyBird = plan.isEarlyBird
                    // Ordinal 0 gives the monthly label and 1 the yearly one. Any other period
                    // throws UnreachableException during composition.
                    val periodLabel = when (period.ordinal) {
                        0 -> "月度会员"
                        1 -> "年度会员"
                        else -> throw UnreachableException()
                    }
                    val title = LocaleText.text(periodLabel)
                    val primaryText = AppTheme.primaryText
                    Text(
                        title,
                        null,
                        primaryText,
                        null,
                        tb_2.d(titleSize),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262122
                    )
                    // Each branch opens a replace group with its own key, and the else branch
                    // opens an empty one. This keeps the group structure balanced, so toggling
                    // isEarlyBird swaps the badge cleanly.
                    if (isEarlyBird) {
                        composer.startReplaceGroup(-963416000)
                        ScaffoldKt.spacer(SizeModifiers.width(modifier, 7), composer)
                        val badge = LocaleText.bilingual("5折早鸟", "50% Early Bird")
                        val accent = AppTheme.accent
                        val circle = RoundShapes.circle
                        // The same 50 percent corner on all four sides gives the badge a
                        // pill-shaped accent background. The badge is separated from the title by
                        // a spacer of width 7, and its text sits inside padding of 6 and 2.
                        val corner = PercentCorner(50)
                        Text(
                            badge,
                            ScaffoldKt.padding(
                                BackgroundModifiers.background(modifier, accent, RoundShape(corner, corner, corner, corner)),
                                6,
                                2
                            ),
                            AppTheme.onAccent,
                            null,
                            tb_2.d(AppTheme.scaledSize(9)),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262120
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-962811531)
                        composer.end(false)
                    }
                    // Closes the title row node. The subtitle that follows is therefore a second
                    // child of the info column.
                    composer.end(true)
                    // The caption appears only for yearly plans that are also early-bird. A
                    // monthly early-bird plan shows the badge but not this line.
                    if (period == Language.YEARLY && isEarlyBird) {
                        composer.startReplaceGroup(537592294)
                        Text(
                            LocaleText.bilingual("限时早鸟年费", "Limited early-bird annual price"),
                            null,
                            ColorUtils.withAlpha(0.58F, primaryText),
                            null,
                            tb_2.d(captionSize),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262122
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(537918073)
                        composer.end(false)
                    }
                    // Closes the info column, so the price column becomes the outer row's second
                    // child.
                    composer.end(true)

                    // Price column, aligned to the end
                    val endAlignment = Alignment.End
                    val pricePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, endAlignment, composer, 48)
                    val priceKeyHash = composer.compoundKeyHash.hashCode()
                    val priceLocals = composer.currentCompositionLocalMap()
                    val priceMaterialized = ComposedModifier.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(pricePolicy, composer, setMeasurePolicy)
                    ComposerUtils.update(priceLocals, composer, setLocalMap)
                    CommonUtils.updateCompositeKeyHash(priceKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposerUtils.update(priceMaterialized, composer, setModifier)
                    val price = plan.price
                    val currency = plan.currency
                    // Locale.ROOT keeps uppercasing independent of the device locale, so the USD
                    // comparison does not depend on language rules.
                    val locale = Locale.ROOT
                    val upperCurrency = currency.uppercase(locale)
                    // Only USD gets a leading dollar sign. For example, a price of 9.99 with
                    // currency "usd" gives "$9.99", while "eur" gives "9.99 EUR".
                    val priceText = if (upperCurrency == "USD") {
                        "\$" + price
                    } else {
                        price + " " + currency.uppercase(locale)
                    }
                    Text(
                        priceText,
                        null,
                        primaryText,
                        null,
                        tb_2.d(titleSize),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262122
                    )
                    // The caption is chosen by period alone, without regard to the early-bird
                    // flag.
                    Text(
                        if (period == Language.YEARLY) LocaleText.text("每年") else LocaleText.text("每月"),
                        null,
                        ColorUtils.withAlpha(0.58F, primaryText),
                        null,
                        tb_2.d(captionSize),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262122
                    )
                    // The first end closes the price column and the second closes the outer row.
                    // Swapping or dropping one would leave the composer's node nesting unbalanced.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Reached only when shouldExecute declines, so no row is emitted or updated
                    // for this pass.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
