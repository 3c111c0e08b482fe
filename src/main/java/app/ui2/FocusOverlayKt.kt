/*
 * Composables that build a profile header card and its small icon pieces. drawFocusCard is the
 * entry point: it shows a 90 dp blue tile filled by EquipmentListContent, the user name, a level
 * bar with a level chip, and then one of two rows. Without a FocusHeaderState it shows
 * drawFocusBar's experience and bonus row; with one it shows showTipSheet's live focus row and
 * explanation dialog. A non-null onAction adds a 36 dp hourglass button in the top-end corner,
 * with a dot badge when action is positive.
 */
package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import app.scene.ColorRole
import app.scene.PixelBarIcon
import app.scene.PixelCard
import app.scene.PixelExpChip
import app.scene.PixelInfoDialog
import app.scene.PixelInfoTopic
import app.scene.PixelRatioBar
import app.scene.SceneState
import app.ui.theme.AppTheme
import app.util2.CommonUtils
import app.util2.LocaleText
import com.melreno.dazepixel.R
import java.util.Locale
import leaderboard.PixelScreenContent
import x4.Z

/**
 * Colors given as packed ARGB longs, with alpha in the top byte, as Color(Long) reads them.
 */
val colorGray = Color(4284084851L)
val colorGold = Color(4294098739L)
val colorHighlight = Color(4292421934L)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showTipSheet(state: FocusHeaderState) {
     // Remembered so the dialog stays open across recompositions until onDismiss clears it.
     var showState by remember { mutableStateOf(false) }

     // Focus counts only while the camera is on and the session is neither paused nor stopped; any
     // one of these turns it false.
     val focused = state.cameraEnabled && !state.paused && !state.stopped
     FlowRow(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalArrangement = Arrangement.spacedBy(4.dp),
          maxLines = 2
     ) {
          // PixelScreenContent gets a callback that sets showState, which makes the dialog below
          // appear.
          PixelScreenContent(state, focused) { showState = true }
     }

     if (showState) {
          // Built on each recomposition while the dialog is visible; every title and paragraph
          // passes through LocaleText.localize.
          val info = PixelInfoTopic(
               title = LocaleText.localize("实时专注度"),
               paragraphs = listOf(
                    LocaleText.localize("专注度是开相机时，我在**本机用摄像头**大致估计的你当下专注程度——星越多越专注。"),
                    LocaleText.localize("它只是个**模糊的感觉**，用来给你温柔反馈和一点小加成，不必太较真～"),
                    LocaleText.localize("把手机**放一边、专心做别的事**，专注度也会慢慢往上涨。"),
                    LocaleText.localize("你**看一眼手机**时，角色会停下来发一会呆——不过别总盯着它看哦～"),
                    LocaleText.localize("画面**只在你手机上即时处理，不保存、不上传**；关掉相机就纯计时，收益照常。")
               )
          )
          // Dismissing only clears the flag, so the next callback from PixelScreenContent can open
          // the dialog again.
          PixelInfoDialog(topic = info, onDismiss = { showState = false })
     }
}

@Composable
fun drawBoltIcon(iconSize: Float, tint: Color) {
     // The Float size is turned into dp. A null content description leaves the icon out of
     // accessibility output.
     Icon(
          painterResource(id = R.drawable.paywall_icon_bolt),
          null,
          Modifier.size(iconSize.dp),
          tint = tint
     )
}

@Composable
fun drawFocusPanel(state: SceneState, modifier: Modifier = Modifier, action: @Composable () -> Unit) {
     // Forces a 24 dp height on top of the caller's modifier and renders the action content inside
     // PixelBarIcon.
     PixelBarIcon(
          state,
          modifier.height(24.dp),
          0.0f
     ) {
          action()
     }
}


@Composable
fun drawHourglassIcon() {
     val icon = painterResource(id = R.drawable.icon_hourglass)
     // Theme text color at 90% opacity.
     val tint = AppTheme.textColor.copy(alpha = 0.9f)
     Icon(
          painter = icon,
          contentDescription = null,
          modifier = Modifier.size(size = 10.dp),
          tint = tint
     )
}

@Composable
fun drawFocusStars(focused: Boolean) {
     // Animates between 0 and 1 over 250 ms whenever focused changes. Both stars are drawn during
     // the fade, but only one is drawn at rest.
     val focusValue by animateFloatAsState(targetValue = if (focused) 1.0f else 0.0f, animationSpec = tween(250), label = "focus-star")
     // The outline star fades out as focus rises, for example at 0.5 its alpha is (1 - 0.5) * 0.3
     // = 0.15, and at 1.0 it is skipped.
     if (focusValue < 1.0f) {
          val icon = painterResource(id = R.drawable.icon_star)
          val baseColor = AppTheme.textColor
          val tint = baseColor.copy(alpha = (1.0f - focusValue) * 0.3f)
          Icon(
               painter = icon,
               contentDescription = null,
               modifier = Modifier.size(size = 9.dp),
               tint = tint
          )
     }
     if (focusValue > 0.0f) {
          val icon = painterResource(id = R.drawable.settings_icon_star)
          // The filled star's alpha follows the animation directly, so it is fully opaque only
          // once focus has fully animated in.
          val tint = colorGray.copy(alpha = focusValue)
          Icon(
               painter = icon,
               contentDescription = null,
               modifier = Modifier.size(size = 9.dp),
               tint = tint
          )
     }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun drawFocusBar(count: Int, bonus: Double) {
     FlowRow(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalArrangement = Arrangement.spacedBy(4.dp),
          maxLines = 2
     ) {
          // ExperienceRewardContent2 returns a composable taking the FlowRow scope, which is
          // invoked here. Note the argument order: bonus first, then count.
          ExperienceRewardContent2(bonus, count)(this)
     }
}

@Composable
fun drawFocusCard(payload: ProfilePayload, outfit: Outfit?, list: List<Any?>, level: LevelInfo, modifier: Modifier = Modifier, action: Int = 0, focusState: FocusHeaderState? = null, progress: Float = 1.0f, onAction: (() -> Unit)? = null) {
     // Recomputed only when payload or outfit change. A null outfit gives 0.0, and otherwise the
     // sum is taken over CommonUtils.itemBonus for each item key.
     val total = remember(payload, outfit) {
          var sum = 0.0
          for (key in (outfit?.items ?: emptyMap()).keys) {
               sum += CommonUtils.itemBonus(payload, outfit, key)
          }
          sum
     }
     // The Box lets the corner button overlay the row instead of taking part in its layout.
     Box(modifier = modifier.fillMaxWidth(fraction = 1.0f)) {
          Row(
               modifier = Modifier.fillMaxWidth(fraction = 1.0f).heightIn(min = 90.dp),
               verticalAlignment = Alignment.CenterVertically
          ) {
               PixelCard(Modifier.size(size = 90.dp), borderWidth = 3.dp, role = ColorRole.Blue) {
                    EquipmentListContent(0, list)(this)
               }
               Spacer(Modifier.width(16.dp))
               Column(
                    modifier = Modifier.weight(1.0f, true),
                    verticalArrangement = Arrangement.spacedBy(space = 3.dp),
                    horizontalAlignment = Alignment.Start
               ) {
                    // Locale.ROOT keeps the uppercasing independent of the device locale.
                    val upper = payload.user.name.uppercase(Locale.ROOT)
                    Text(
                         text = upper,
                         color = AppTheme.textColor,
                         fontSize = AppTheme.scaled(14).sp,
                         fontWeight = FontWeight.Z,
                         overflow = TextOverflow.Ellipsis,
                         maxLines = 1
                    )
                    Row(
                         modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(28.dp),
                         verticalAlignment = Alignment.CenterVertically
                    ) {
                         // Without an action button the bar takes only its progress share of the row
                         val barModifier = if (onAction != null) {
                              // With a button present, the bar gets a fixed 130 dp width and the
                              // progress value is ignored.
                              Modifier.width(130.dp)
                         } else if (progress < 0.999f) {
                              // Clamping keeps the weight positive. For example, a progress of 0.4
                              // gives the bar weight 0.4 and the trailing spacer 0.6, while 0.05
                              // is raised to 0.1 against 0.9.
                              Modifier.weight(progress.coerceIn(0.1f, 1.0f), true)
                         } else {
                              // At progress 0.999 or above, the bar fills the row and no spacer is
                              // added, so no spacer with a near-zero weight is created.
                              Modifier.weight(1.0f, true)
                         }
                         PixelRatioBar(level.current, level.max, barModifier)
                         Spacer(Modifier.width(3.dp))
                         val levelNumber = level.level
                         // The chip widens from 28 dp to 38 dp for levels of three or more digits.
                         PixelExpChip(levelNumber, Modifier.width(if (levelNumber >= 100) 38.dp else 28.dp).height(28.dp))
                         if (onAction == null && progress < 0.999f) {
                              // Uses the same clamped value as the bar, so the two weights add up
                              // to 1 and split the space the chip leaves free.
                              Spacer(Modifier.weight(1.0f - progress.coerceIn(0.1f, 1.0f), true))
                         }
                    }
                    // A focus state replaces the experience row with the live focus row.
                    if (focusState == null) {
                         drawFocusBar(payload.stats.count, total)
                    } else {
                         showTipSheet(state = focusState)
                    }
               }
               if (onAction != null) {
                    // Reserves width at the row's end so the name and bar stay clear of the 36 dp
                    // button overlaid at the top end.
                    Spacer(Modifier.width(46.dp))
               }
          }
          if (onAction != null) {
               Box(modifier = Modifier.size(36.dp).align(Alignment.TopEnd)) {
                    PixelBarIcon(
                         SceneState.Brown,
                         Modifier.size(36.dp).align(Alignment.Center).clickable(
                              interactionSource = remember { MutableInteractionSource() },
                              indication = null,
                              onClick = onAction
                         ),
                         0.0f
                    ) {
                         drawHourglassIcon()
                    }
                    // A positive action shows a 9 dp dot, shifted 2 dp right and 2 dp up past the
                    // button's top-end corner.
                    if (action > 0) {
                         Box(
                              Modifier.size(9.dp)
                                   .align(Alignment.TopEnd)
                                   .offset(2.dp, (-2).dp)
                                   .background(colorHighlight, CircleShape)
                                   .border(1.2.dp, Color.d, CircleShape)
                         )
                    }
               }
          }
     }
}
