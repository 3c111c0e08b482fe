/*
 * Thirty bodies share one three-argument function object, and the index given at construction
 * picks which one runs. Most of them take a Composer as the second argument and a change bitmask
 * as the third, and emit one piece of pixel-themed UI. Indices 1 and 2 are predicates over a
 * Throwable and a Response, and index 12 traces an outline into a PathBuilder. Most composable
 * bodies first ask the composer whether they must run and otherwise call skipToGroupEnd. The
 * column and row bodies open a layout node, apply measure policy, locals, key hash and modifier
 * through Updater, emit their children and close the node, in that order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.pixel

import app.graphics.ColorValue
import app.graphics.Graphics
import app.graphics.PathBuilder
import app.util2.LocaleText
import app.util2.Painters
import brush.Brushes
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import drawing.Drawing
import exceptions.Unwrapping
import geometry.Size
import geometry.packed
import java.lang.Float.intBitsToFloat
import layout.Arrangements
import layout.BoxScope
import layout.Boxes
import layout.ColumnPolicy
import layout.RowPolicy
import layout.Sizing
import layout.Spacing
import leaderboard.LabelText
import leaderboard.localized as selectByFlag
import net.quavotia.ConnectFailureException
import node.NodeOps
import response.Response
import retry.RequestTimeoutException
import retry.RetryLogging
import app.closures.Composer
import runtime.Updater
import separator.SeparatorDefaults
import separator.SeparatorStyle
import settings.LanguagePrefs
import style.TextAlign
import text.FontWeight
import theme.PixelTheme
import ui.Alignment
import ui.EmptyModifier
import ui.ModifierMaterializer
import widgets.Icons
import widgets.PixelText
import widgets.Progress
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import layout.align
import app.closures.currentLocalMap
import app.closures.shouldExecute
import app.closures.endNode

/**
 * caseIndex is read only by the when inside invoke. Values 0 through 28 pick their own branch, and
 * any other value, negatives included, runs the final row body.
 */
public final class PixelScreenLambda(val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch that sizes, pads or aligns something starts from this empty modifier, so
        // nothing from the caller is carried into those chains.
        val modifier = EmptyModifier.instance
        when (caseIndex) {
            0 -> {
                // Here p1 is the content lambda to forward. Its type is not checked before the
                // cast, so a caller passing anything else fails with a ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val content = p1 as (Composer, Int) -> Any?
                val composer = p2 as Composer
                // Bits 1 and 2 of changed carry the content parameter's state. When both are zero,
                // the composer is asked and the bits become 4 for a new instance or 2 for the same
                // one. For example, an incoming 0 becomes 4 or 2.
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                // The second argument is false only when the bits masked by 0x13 equal exactly 18.
                // Changed 18 gives 18 & 0x13 = 18, so the flag is false. Changed 4 gives 4, so the
                // flag is true. The result picks between running content and skipping the group.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only bits 1 to 3 are forwarded, so an incoming 0x16 reaches content as 6.
                    // Bit 0 and bit 4, used for this call's own skip test, do not pass into the
                    // inner call.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Only p3 is read here; p1 and p2 are ignored, so the answer depends on the
                // throwable alone.
                val cause = p3 as Throwable
                val logger = RetryLogging.logger
                // The three timeout and connection types are tested on the unwrapped cause, but
                // CancellationException is tested on the original throwable. Any throwable
                // matching none of the four checks yields true.
                val unwrapped = Unwrapping.unwrapCancellation(cause)
                // Timeouts and cancellations are not retried
                return !(unwrapped is RequestTimeoutException || unwrapped is ConnectFailureException || unwrapped is SocketTimeoutException || cause is CancellationException)
            }
            2 -> {
                val res = p3 as Response
                // Only p3 is read. The result is true for 500 through 599: 503 gives true, while
                // 404, 499 and 600 give false, so client errors and success codes yield false.
                val statusCode: Int = res.status.value
                // Retry only on server errors
                return statusCode in 500 until 600
            }
            3 -> {
                val style = p1 as SeparatorStyle
                val composer = p2 as Composer
                var changed = p3 as Int
                // The separator style is compared with changed, an equality check, where case 0
                // uses changedInstance on its lambda.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(style)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // A full-width box SeparatorDefaults.thickness tall, padded by
                    // SeparatorDefaults.spacing, is filled with style.color on a rectangle shape.
                    // The style controls only the color here.
                    Boxes.box(Drawing.background(Sizing.height(Sizing.fillMaxWidth(Spacing.padding(0f, SeparatorDefaults.spacing, 1, modifier), 1f), SeparatorDefaults.thickness), style.color, Graphics.rectangleShape), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The label is chosen each time this body runs: the English word when
                    // isEnglish returns true, otherwise the escaped literal. All styling arguments
                    // are left at their zero or null values.
                    PixelText.render(if (LanguagePrefs.isEnglish()) "Refresh" else "\u5237\u65b0", null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A gray spinner with default sizing; p1 is not read, so no parameter changes
                    // affect it.
                    Progress.spinner(null, ColorValue.gray, 0f, 0L, 0, 0f, composer, 48, 61)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // selectByFlag receives the escaped literal first and the English sentence
                    // second, and LabelText renders whichever it returns.
                    LabelText(selectByFlag("\u6682\u65f6\u65e0\u6cd5\u52a0\u8f7d\uff0c\u8bf7\u91cd\u8bd5",
                            "Unable to load. Please retry."), false, false, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same selectByFlag pattern as case 6, for the empty-rankings message.
                    LabelText(selectByFlag("\u6682\u65e0\u53ef\u7528\u699c\u5355", "No rankings available yet"), false,
                            false, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same selectByFlag pattern again, for a period with no scores.
                    LabelText(selectByFlag("\u672c\u671f\u8fd8\u6ca1\u6709\u6210\u7ee9", "No scores this period yet"),
                            false, false, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same isEnglish choice as case 4, with the English word Retry as the other
                    // branch.
                    PixelText.render(if (LanguagePrefs.isEnglish()) "Retry" else "\u91cd\u8bd5", null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same isEnglish choice as case 4, with Load more as the English branch.
                    PixelText.render(if (LanguagePrefs.isEnglish()) "Load more" else "\u52a0\u8f7d\u66f4\u591a", null, 0L, null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The literal goes through LocaleText.localize, not an isEnglish check. Case
                    // 25 localizes the same literal, but this branch adds bold weight, the pixel
                    // font and a theme size of 15.
                    val label = LocaleText.localize("\u597d")
                    val font = PixelTheme.pixelFont
                    PixelText.render(label, null, 0L, null, tb_2.d(PixelTheme.fontSize(15)), FontWeight.bold, font, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1572864, 0, 261934)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val path = p1 as PathBuilder
                val size = p2 as Size
                path.moveTo(8f, 0f)
                // Width comes from the high 32 bits of packed and height from the low 32 bits,
                // each reinterpreted as float bits. Every corner is cut by 8 on both axes. For a
                // size of 100 by 40 the points are (8,0), (92,0), (100,8), (100,32), (92,40),
                // (8,40), (0,32) and (0,8). Below 16 on either axis, opposite cut points pass each
                // other and the outline folds over itself.
                path.lineTo(intBitsToFloat((size.packed shr 32).toInt()) - 8f, 0f)
                path.lineTo(intBitsToFloat((size.packed shr 32).toInt()), 8f)
                path.lineTo(intBitsToFloat((size.packed shr 32).toInt()), intBitsToFloat((size.packed and 4294967295L).toInt()) - 8f)
                path.lineTo(intBitsToFloat((size.packed shr 32).toInt()) - 8f, intBitsToFloat((size.packed and 4294967295L).toInt()))
                path.lineTo(8f, intBitsToFloat((size.packed and 4294967295L).toInt()))
                path.lineTo(0f, intBitsToFloat((size.packed and 4294967295L).toInt()) - 8f)
                path.lineTo(0f, 8f)
                // close joins (0,8) back to the start at (8,0), which draws the last cut corner.
                path.close()
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The escaped literal is passed through localize and drawn in the theme text
                    // color and pixel font at the default size.
                    PixelText.render(LocaleText.localize("\u91cd\u65b0\u751f\u6210"), null, PixelTheme.textColor, null, 0L, null, PixelTheme.pixelFont, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // pick takes the escaped literal first and Join second; color and font match
                    // case 13.
                    PixelText.render(LocaleText.pick("\u52a0\u5165", "Join"), null, PixelTheme.textColor, null, 0L, null, PixelTheme.pixelFont, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val alignment = Alignment.centerHorizontally
                    // A column that centers children horizontally with 12 between them. The
                    // modifier materialized below is the bare empty one, so the column wraps its
                    // content.
                    val policy = ColumnPolicy.measurePolicy(Arrangements.spacedBy(12f), alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeOps.factory
                    // Emit the layout node and apply its properties
                    composer.startReusableNode()
                    // A node is built from the factory only while the composer is inserting.
                    // Otherwise the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, the
                    // on-create step, then the modifier. This runs before any child is emitted.
                    Updater.set(policy, composer, NodeOps.setMeasurePolicy)
                    Updater.set(locals, composer, NodeOps.setLocalMap)
                    Updater.set(keyHash, composer, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.applyOnCreate)
                    Updater.set(materialized, composer, NodeOps.setModifier)
                    val textColor = PixelTheme.textColor
                    // The spinner and label both use the single textColor read above, so they
                    // share one color.
                    Progress.spinner(null, textColor, 0f, 0L, 0, 0f, composer, 0, 61)
                    PixelText.render(LocaleText.pick("\u6b63\u5728\u52a0\u5165\u540c\u884c\u623f\u95f4\u2026",
                            "Joining Buddy Walk\u2026"), null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This body reads neither p1 nor p3 and has no skip test, so the gradient box is
            // emitted on every call.
            16 -> {
                val composer = p2 as Composer
                val fill = Sizing.fillMaxSize
                val colors = arrayOf(
                    ColorValue(ColorValue.transparent),
                    ColorValue(ColorValue.withAlpha(0.64f, ColorValue.black))
                )
                // The vertical gradient runs from fully transparent to black at 0.64 alpha across
                // a box that fills the whole available size.
                Boxes.box(Drawing.brushBackground(fill, Brushes.verticalGradient(ec_2.h(colors), 0f, 0f, 14), null, 6), composer, 6)
            }
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val alignment = Alignment.centerHorizontally
                    // Same node setup as case 15, with 10 between children instead of 12.
                    val policy = ColumnPolicy.measurePolicy(Arrangements.spacedBy(10f), alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeOps.factory
                    // Emit the layout node and apply its properties
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, composer, NodeOps.setMeasurePolicy)
                    Updater.set(locals, composer, NodeOps.setLocalMap)
                    Updater.set(keyHash, composer, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.applyOnCreate)
                    Updater.set(materialized, composer, NodeOps.setModifier)
                    val textColor = PixelTheme.textColor
                    Progress.spinner(null, textColor, 0f, 0L, 0, 0f, composer, 0, 61)
                    val label = LocaleText.pick("\u6b63\u5728\u9000\u51fa\u5e76\u7ed3\u7b97\u2026",
                            "Leaving and settling\u2026")
                    val font = PixelTheme.pixelFont
                    // The label is bold, in the pixel font at theme size 12, and shares the
                    // spinner's color.
                    PixelText.render(label, null, textColor, null, tb_2.d(PixelTheme.fontSize(12)), FontWeight.bold, font, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1572864, 0, 261930)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A 16-tall spacer; case 20 emits the identical spacer.
                    Spacing.spacer(Sizing.height(modifier, 16f), composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A full-width bar 32 tall, padded by 24 on one axis, is filled with a fixed
                    // color constant on a rectangle and added as a spacer.
                    Spacing.spacer(Drawing.background(Sizing.height(Sizing.fillMaxWidth(Spacing.padding(24f, 0f, 2, modifier), 1f), 32f),
                            Graphics.color(4281216052L), Graphics.rectangleShape), composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same 16-tall spacer as case 18.
                    Spacing.spacer(Sizing.height(modifier, 16f), composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = Sizing.fillMaxWidth(modifier, 1f)
                    // The gap feeds both the column padding and the spacing between children, so
                    // changing it moves both.
                    val gap = 8f
                    val padded = Spacing.padding(0f, gap, 1, fullWidth)
                    val alignment = Alignment.centerHorizontally
                    val policy = ColumnPolicy.measurePolicy(Arrangements.spacedBy(gap), alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeOps.factory
                    // Emit the layout node and apply its properties
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, composer, NodeOps.setMeasurePolicy)
                    Updater.set(locals, composer, NodeOps.setLocalMap)
                    Updater.set(keyHash, composer, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.applyOnCreate)
                    Updater.set(materialized, composer, NodeOps.setModifier)
                    val crown = Painters.load(R.drawable.icon_crown_fill, composer)
                    val accent = PixelTheme.accentColor
                    // The crown drawable is drawn 35 wide and 28 tall, tinted with the theme
                    // accent color.
                    Icons.icon(crown, null, Sizing.height(Sizing.width(modifier, 35f), 28f), accent, composer, 440, 0)
                    val title = LocaleText.localize("\u8fdb\u9636\u770b\u677f\u4f1a\u5458\u4e13\u5c5e")
                    val textColor = PixelTheme.textColor
                    // The title uses theme size 15 in the plain text color.
                    PixelText.render(title, null, textColor, null, tb_2.d(PixelTheme.fontSize(15)), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262122)
                    // The subtitle is drawn at 70 percent of the text color's alpha, at theme size
                    // 11, with an explicit text alignment.
                    PixelText.render(LocaleText.localize("\u89e3\u9501\u4e13\u6ce8\u70ed\u529b\u56fe\u4e0e\u5b8c\u6574\u4e13\u6ce8\u65e5\u8bb0"),
                            null, ColorValue.withAlpha(0.7f, textColor), null, tb_2.d(PixelTheme.fontSize(11)), null, null, 0L, null,
                            TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261098)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The size here is a fixed 20 passed straight to tb_2.d, not
                    // PixelTheme.fontSize like the other sized labels.
                    PixelText.render("\u00d7", null, PixelTheme.textColor, null, tb_2.d(20), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 24966, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 23, 24 and 25 share this style: a localized label in the theme text
                    // color at the default size.
                    PixelText.render(LocaleText.localize("\u53d6\u6d88"), null, PixelTheme.textColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    PixelText.render(LocaleText.localize("\u6dfb\u52a0"), null, PixelTheme.textColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    PixelText.render(LocaleText.localize("\u597d"), null, PixelTheme.textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                // Here p1 is the enclosing BoxScope, and its change bits are computed the same way
                // as in case 3.
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(boxScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val label = LocaleText.pick("\u4e13\u6ce8\u5df2\u6062\u590d", "Focus resumed")
                    // The label is centered inside the enclosing box through the scope's align,
                    // starting from the empty modifier.
                    val aligned = boxScope.align(modifier, Alignment.center)
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    // The label is bold, in the pixel font at theme size 14.
                    PixelText.render(label, aligned, textColor, null, tb_2.d(PixelTheme.fontSize(14)), FontWeight.bold, font, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 14156160, 0, 261928)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // This body emits nothing. It only skips the group when the composer says the body
                // need not run.
                if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // An 18 by 18 companion image, a 5-wide spacer and a bold label at theme size
                    // 12 are emitted straight into the caller's layout, with no node of their own.
                    Drawing.image(Painters.load(R.drawable.home_icon_companion, composer), null, Sizing.size(modifier, 18f), null, null, 0f,
                            null, composer, 440, 120)
                    Spacing.spacer(Sizing.width(modifier, 5f), composer)
                    PixelText.render(LocaleText.localize("\u5bfb\u627e\u540c\u4f34"), null, PixelTheme.textColor, null, tb_2.d(PixelTheme.fontSize(12)),
                            FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = Sizing.fillMaxWidth(modifier, 1f)
                    // A full-width row with children placed from the start and aligned to the top.
                    // Its node setup matches the column bodies.
                    val policy = RowPolicy.measurePolicy(Arrangements.start, Alignment.top, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(fullWidth, composer)
                    val factory = NodeOps.factory
                    // Emit the layout node and apply its properties
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, composer, NodeOps.setMeasurePolicy)
                    Updater.set(locals, composer, NodeOps.setLocalMap)
                    Updater.set(keyHash, composer, NodeOps.setKeyHash)
                    Updater.update(composer, NodeOps.applyOnCreate)
                    Updater.set(materialized, composer, NodeOps.setModifier)
                    val title = LocaleText.localize("\u756a\u8304\u8282\u594f")
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    // The title uses the pixel font at the default size.
                    PixelText.render(title, null, textColor, null, 0L, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262010)
                    // The subtitle is drawn at 72 percent alpha at theme size 12, in the same
                    // pixel font.
                    PixelText.render(LocaleText.localize("25 \u5206\u949f\u4e13\u6ce8\uff0c5 \u5206\u949f\u4f11\u606f"), null,
                            ColorValue.withAlpha(0.72f, textColor), null, tb_2.d(PixelTheme.fontSize(12)), null, font, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 261994)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Cases 1 and 2 return a Boolean early. Every other branch falls through to this line and
        // returns Unit.
        return Unit
    }
}
