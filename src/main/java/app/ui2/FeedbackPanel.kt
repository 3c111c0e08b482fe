/*
 * Renders a feedback form as composable content: a header with a centred title and a close action,
 * then a padded body holding a prompt, a text frame, a screenshot frame with an optional preview,
 * a send button, a spinner during submission and an error line. All the data it shows comes in
 * through constructor values, and each user action goes straight back out through a callback, so
 * the panel keeps no mutable state of its own. To show new text, a new screenshot or a new error,
 * the caller supplies a new instance. isSubmitting locks the close and screenshot actions and is
 * also handed to both frame contents.
 */
package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.bilingual
import app.common.formatMessage
import app.common.localized
import app.components.FieldContent
import app.media.UriImage
import app.text.MessageTransform
import app.theme.DazePixelColors
import app.widgets.PanelDecoration
import app.widgets.PanelLayout
import app.widgets.headerModifier
import app.widgets.PixelButton
import app.widgets.PixelFrame
import app.widgets.panelAccent

/** Feedback panel: header with close action, text input, screenshot picker and preview, send button and error line. */
class FeedbackPanel(
    val feedbackState: PanelLayout,
    val isSubmitting: Boolean,
    val onCloseClick: () -> Unit,
    val onScreenshotClick: () -> Unit,
    val screenshotUri: Uri?,
    val onSendClick: () -> Unit,
    val canSend: Boolean,
    val errorMessage: String?,
    val feedbackText: String,
    val onFeedbackTextChange: (String) -> Unit,
    val onImageRemove: () -> Unit,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        // The same header modifier is applied to PanelDecoration and to the header Box, so both
        // follow feedbackState.
        val headerModifier = feedbackState.headerModifier
        Column(modifier = s1.d_2.n(s1.d_2.r(Modifier.fillMaxSize()))) {
            PanelDecoration(headerModifier)
            // The header row has a fixed height of 44 dp, and its children are placed by Box
            // alignment rather than in a row.
            Box(modifier = Modifier.fillMaxWidth().height(44.dp).then(headerModifier).padding(horizontal = 16.dp)) {
                Text(
                    text = localized("反馈"),
                    modifier = Modifier.align(Alignment.Center),
                    color = DazePixelColors.ink,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
                // While a submission is running, the close text cannot be clicked and is drawn at
                // 35% alpha, so the panel cannot be dismissed mid-send.
                Text(
                    text = localized("关闭"),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(enabled = !isSubmitting, onClick = onCloseClick)
                        .padding(8.dp),
                    color = panelAccent.copy(alpha = if (isSubmitting) 0.35f else 1.0f),
                    fontSize = DazePixelColors.scaled(14).sp,
                )
            }
            // The body column spaces every child 16 dp apart and aligns them to the start edge, so
            // the spinner overrides its own alignment below.
            Column(
                modifier = panelBody(Modifier.fillMaxSize()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = localized("有什么想对我们说的?"),
                    color = DazePixelColors.ink.copy(alpha = 0.72f),
                    fontSize = DazePixelColors.scaled(13).sp,
                )
                // The text frame is 140 dp high with no inner padding. Its content receives the
                // current text, the change callback and isSubmitting.
                PixelFrame(
                    Modifier.fillMaxWidth().height(140.dp),
                    Color.Black.copy(alpha = 0.25f),
                    0.dp,
                    content = FieldContent(feedbackText, onFeedbackTextChange, isSubmitting, 7),
                )
                // The Uri is read once, so the screenshot frame and the preview below are built
                // from the same value.
                val uri = screenshotUri
                // The whole frame is the pick target and is disabled during submission. Its
                // content receives the Uri and the remove callback.
                PixelFrame(
                    Modifier.fillMaxWidth().clickable(enabled = !isSubmitting, onClick = onScreenshotClick),
                    Color.Black.copy(alpha = 0.25f),
                    8.dp,
                    content = FieldContent(uri, isSubmitting, onImageRemove, 8),
                )
                // The preview is shown only after a screenshot has been chosen, and it is capped
                // at 120 dp tall.
                if (uri != null) {
                    UriImage(
                        uri,
                        bilingual("反馈截图预览", "Feedback screenshot preview"),
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = 120.dp)
                            .background(Color.Black.copy(alpha = 0.24f), RectangleShape),
                    )
                }
                // canSend both enables the button and chooses the primary or the muted button
                // colour.
                PixelButton(
                    onSendClick,
                    Modifier.fillMaxWidth(),
                    if (canSend) DazePixelColors.primaryButton else DazePixelColors.mutedButton,
                    canSend,
                    66.dp,
                    content = sendButtonContent,
                )
                // The spinner is shown in addition to the send button, not in place of it.
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally).size(22.dp),
                        color = DazePixelColors.ink,
                        strokeWidth = 2.dp,
                    )
                }
                // A local copy lets the null check smart-cast. The error line is added only when a
                // message is present.
                val message = errorMessage
                if (message != null) {
                    Text(
                        text = formatMessage(message, MessageTransform(2)),
                        color = Color(0xFFFF8E95),
                        fontSize = DazePixelColors.scaled(10).sp,
                    )
                }
            }
        }
    }
}
