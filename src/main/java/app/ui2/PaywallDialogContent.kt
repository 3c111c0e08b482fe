/*
 * Lays out a centered dialog column that presents a story. From top to bottom it shows an animated
 * sparkle icon behind the story icon, a header whose label depends on whether the event is new,
 * the story title, a thin divider, a description and a full-width claim button. The icon's scale
 * and alpha come from animation states owned by the caller. The claim flags are only written here,
 * by the button's coroutine.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melreno.dazepixel.R
import app.common.translate
import app.core.GoodThingStory
import app.locale.AppLanguage
import app.scene.PixelButton
import app.theme.PixelTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be called inside a BoxScope. The scope has to stay active after a click so that the
 * launched coroutine can run to the end.
 */
@Composable
fun BoxScope.PaywallDialogContent(
    isNewEvent: Boolean,
    title: String,
    body: String,
    story: GoodThingStory,
    scope: CoroutineScope,
    onClick: () -> Unit,
    iconScale: State<Float>,
    iconAlpha: State<Float>,
    claimingState: MutableState<Boolean>,
    claimedState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(88.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.paywall_icon_sparkles),
                contentDescription = null,
                modifier = Modifier.size(72.dp).graphicsLayer {
                    scaleX = iconScale.value
                    scaleY = iconScale.value
                    alpha = iconAlpha.value
                },
                tint = PixelTheme.accent.copy(alpha = 0.42f)
            )
            // The story icon is drawn after the sparkle icon, so it sits on top of it at the
            // center of the box.
            StoryIcon(story.icon, true, null)
        }

        // The header label is chosen by isNewEvent and passed through translate before it is
        // shown.
        DialogHeader(translate(if (isNewEvent) "\u65b0\u4e8b\u4ef6" else "\u597d\u4e8b\u53d1\u751f"), title, body)

        Text(
            text = story.titleFor(AppLanguage.isLocalized()),
            modifier = Modifier.fillMaxWidth(),
            color = PixelTheme.text,
            fontSize = PixelTheme.scaledFontSize(18).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = PixelTheme.font,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Box(
            modifier = Modifier.fillMaxWidth().height(2.dp)
                .background(PixelTheme.text.copy(alpha = 0.16f), RectangleShape)
        )

        // The localized description is used only when it is present and not blank.
        val localized = AppLanguage.isLocalized()
        // For example, under a localized language a blank localized description still shows
        // story.description. Under a non-localized language, story.description is shown even when
        // a localized one exists.
        val description = story.localizedDescription?.takeIf { localized && !it.isBlank() } ?: story.description

        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = PixelTheme.text.copy(alpha = 0.78f),
            fontSize = PixelTheme.scaledFontSize(14).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = PixelTheme.font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        PixelButton(
            {
                // The steps run in order inside one coroutine. claimingState turns true before
                // onClick, and claimedState turns true only after onClick returns. If onClick
                // throws, claimedState stays false while claimingState stays true.
                scope.launch {
                    claimingState.value = true
                    onClick()
                    claimedState.value = true
                }
            },
            Modifier.fillMaxWidth(),
            PixelTheme.accent,
            height = 56,
            content = PaywallButtonLabel
        )
    }
}
