package app.ui2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.core.BattleSpriteSheet
import kotlin.math.roundToInt

/** Width of one frame of the sheet, in pixels. */
val BattleSpriteSheet.cellWidth: Int get() = frameWidthPx

/** Height of one frame of the sheet, in pixels. */
val BattleSpriteSheet.cellHeight: Int get() = frameHeightPx

/** The pose the battle character takes: the battle's phase. */
val FocusBattleState.pose: BattlePhase get() = phase

/** The battle character approaching: its walk sheet. */
val FocusBattleState.firstPoseSprite: BattleSpriteSheet? get() = playerWalkSheet

/** The battle character helping: its attack sheet. */
val FocusBattleState.secondPoseSprite: BattleSpriteSheet? get() = playerAttackSheet

/** The battle character being thanked: its special sheet. */
val FocusBattleState.thirdPoseSprite: BattleSpriteSheet? get() = playerSpecialSheet

/** The battle character at rest: its idle sheet. */
val FocusBattleState.baseSprite: BattleSpriteSheet? get() = playerIdleSheet

/**
 * Draws the first frame of [sheet] at [offset] (a packed Offset) scaled to [size] (a packed IntSize), pixel
 * sharp, tinted with [tint] (a packed Color) unless it is unspecified.
 */
fun drawWeightedFrame(scope: DrawScope, sheet: BattleSpriteSheet, tint: Long, offset: Long, size: Long) {
    val color = Color(tint.toULong())
    scope.drawImage(
        sheet.bitmap.asImageBitmap(),
        IntOffset.Zero,
        IntSize(sheet.frameWidthPx, sheet.frameHeightPx),
        IntOffset(Float.fromBits((offset shr 32).toInt()).roundToInt(), Float.fromBits(offset.toInt()).roundToInt()),
        IntSize((size shr 32).toInt(), size.toInt()),
        colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color, BlendMode.Modulate),
        filterQuality = FilterQuality.None,
    )
}
