/*
 * Draws one of several small pieces of leaderboard UI from a single shared MutableState, chosen by
 * the integer kind; what the state must hold depends on that kind. The three-argument invoke lets
 * an instance be passed as a composable lambda block, and it forwards to the one-argument
 * composable invoke. There, p1 is the slot content for the decoration kinds. Kind 1 builds a text
 * field that writes edits back into the state and reuses this class with kind 3 as its decoration
 * box, so the placeholder reacts to typing on the next recomposition.
 */
package leaderboard

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.localization.Localizer
import theme.AppTheme
import app.core.AndroidRelease
import app.util2.LocaleText
import util.ResourceUtils
import androidx.compose.ui.unit.sp

/**
 * Slot contents used by the leaderboard screens; [kind] selects which content is drawn
 * from the state held in [source].
 */
@Suppress("UNCHECKED_CAST")
class PixelComposableLambda(
    private val source: MutableState<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** As the block of a composable lambda ([p2] its composer): draws [invoke] with that composer. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = app.scene.PixelComponentsKt.run(p2 as androidx.compose.runtime.Composer) { invoke(p1) }

    /**
     * Reads source.value again on every composition, and a value of the wrong type for the kind
     * throws ClassCastException at the cast. Only kinds 2, 3 and 4 use p1, as the inner content to
     * draw.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only the exact status "joined" gives the leave label; a null participation or
                // any other status gives the join label.
                val participation = (source.value as RankingsState).participation
                Text(
                    text = if (participation?.participation == "joined") {
                        // Chooses between the literal English and Chinese strings directly,
                        // without going through LocaleText.
                        if (Localizer.isTranslationActive()) "Leave rankings" else "退出排名"
                    } else {
                        if (Localizer.isTranslationActive()) "Join rankings" else "加入排名"
                    }
                )
            }
            1 -> {
                val value = source.value as String
                // Remembered without keys, so the same callback survives recompositions; each edit
                // goes straight into the shared state, which recomposes this field with the new
                // text.
                val onValueChange = remember {
                    { text: String -> (source as MutableState<String>).value = text }
                }
                // Single-line, centred and with a numeric keypad and a Done action; no length
                // limit is applied here.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = AppTheme.contentColor,
                        fontSize = AppTheme.scaledSize(16).sp,
                        fontFamily = AppTheme.pixelFont,
                        textAlign = TextAlign.Center,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done,
                    ),
                    singleLine = true,
                    decorationBox = { field -> PixelComposableLambda(source, 3)(field) },
                )
            }
            2 -> {
                // p1 must be a composable lambda, such as the inner field passed to a decoration
                // box.
                val inner = p1 as @Composable () -> Unit
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Placeholder while the field is empty
                    if ((source.value as String).isEmpty()) {
                        Text(
                            text = LocaleText.translate("说点什么..."),
                            color = AppTheme.contentColor.copy(alpha = 0.42f),
                            fontSize = AppTheme.scaledSize(13).sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppTheme.pixelFont,
                        )
                    }
                    // Drawn after the placeholder so the field sits on top of it in the Box; a
                    // decoration box has to call the inner field or no text or cursor appears.
                    inner()
                }
            }
            3 -> {
                val content = p1 as @Composable () -> Unit
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The hint shows only while the value is empty: "" shows it and "1" hides it.
                    if ((source.value as String).isEmpty()) {
                        Text(
                            text = LocaleText.translate("输入六位匹配码"),
                            color = AppTheme.contentColor.copy(alpha = 0.45f),
                            fontSize = AppTheme.scaledSize(12).sp,
                            fontFamily = AppTheme.pixelFont,
                        )
                    }
                    // Runs whether or not the hint shows, because it is the editable field passed
                    // in by kind 1.
                    content()
                }
            }
            4 -> {
                val content = p1 as @Composable () -> Unit
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Same placeholder pattern as kind 3, but left-aligned and without a size
                    // modifier, so the Box only wraps its content.
                    if ((source.value as String).isEmpty()) {
                        Text(
                            text = LocaleText.translate("类型名称"),
                            color = AppTheme.contentColor.copy(alpha = 0.45f),
                            fontSize = AppTheme.scaledSize(14).sp,
                            fontFamily = AppTheme.pixelFont,
                        )
                    }
                    content()
                }
            }
            5 -> {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icon and label both depend on the Uri: null gives the add-photo icon and the
                    // choose prompt, while any Uri gives the check icon and the reselect prompt.
                    Icon(
                        painter = ResourceUtils.painter(
                            if ((source.value as Uri?) == null) {
                                R.drawable.icon_photo_badge_plus
                            } else {
                                R.drawable.icon_checkmark_circle_fill
                            },
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.scaledSize(15).dp),
                        tint = AppTheme.contentColor,
                    )
                    Text(
                        text = if ((source.value as Uri?) == null) {
                            LocaleText.translate("选择截图")
                        } else {
                            LocaleText.translate("已选截图，点击可重选")
                        },
                        color = AppTheme.contentColor,
                        fontSize = AppTheme.scaledSize(14).sp,
                    )
                }
            }
            else -> {
                // Every kind outside 0 to 5 ends here, for example 6 or -1; a non-null release
                // gives a download label and null gives an OK label.
                Text(
                    text = if ((source.value as AndroidRelease?) != null) {
                        LocaleText.pick("下载更新", "Download update")
                    } else {
                        LocaleText.pick("好的", "OK")
                    }
                )
            }
        }
    }
}
