/*
 * Embeds a WebView supplied by the caller in a bottom sheet with a drag handle, a title bar, a
 * loading spinner and an error view with a retry button. As in ProfileCard, kind picks the layer.
 * Kind 0 must be invoked with a BoxWithConstraintsScope; it sizes the sheet from that scope and
 * then builds a kind 1 copy of itself with the same fields for the content. The state objects are
 * shared with the caller: isLoading and hasError decide what is visible, and the retry button
 * writes to all three, so the caller sees each retry. onClose is called only from the close label
 * in the header.
 */
package app.ui2

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.AppTheme
import app.util.localize
import app.widget.PanelHandle
import app.widget.PixelButton
import app.widget.PixelPanel
import app.widget.PixelPanelStyle
import app.widget.availableHeight
import x4.Z

/**
 * The caller creates the WebView and this class only places it. The modifier field is applied to
 * the handle and the title row, not to the sheet.
 */
class WebPagePanel(
    val webView: WebView,
    val isLoading: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
    val retryKey: MutableIntState,
    val modifier: Modifier,
    val title: AppWebPage,
    val onClose: () -> Unit,
    val kind: Int
) {

    // kind 0 draws the panel frame, any other kind draws the web page inside it
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs the constraints scope, so invoking it with any other argument
                // throws ClassCastException at this cast.
                val scope = p1 as BoxWithConstraintsScope
                // The sheet height comes from the parent's maximum height through availableHeight,
                // not from the page content.
                val panelMax = availableHeight(scope.maxHeight)
                // The sheet is anchored at the bottom centre and capped at 620 dp wide, so on wide
                // screens it stays centred with free space on both sides. Its fill colour is the
                // opaque form of the header fade's base colour.
                PixelPanel(
                    with(scope) { Modifier.align(Alignment.BottomCenter) }
                        .widthIn(max = 620.dp)
                        .fillMaxWidth()
                        .height(panelMax),
                    Color(0xFF34333A),
                    0,
                    PixelPanelStyle.Sheet
                ) {
                    // Every field is passed into the content layer with kind 1, so the content
                    // reads and writes the same state objects as the caller.
                    WebPagePanel(
                        webView = webView,
                        isLoading = isLoading,
                        hasError = hasError,
                        retryKey = retryKey,
                        modifier = modifier,
                        title = title,
                        onClose = onClose,
                        kind = 1
                    )(this)
                }
            }
            else -> {
                // Children stack in order: the page, then the spinner or the error view, then the
                // header fade, and finally the header. The factory returns the given instance
                // rather than making a new view.
                Box(modifier = Modifier.fillMaxSize()) {
                    // The page stays hidden until it has loaded without error
                    AndroidView(
                        factory = { webView },
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(if (!isLoading.value && !hasError.value) 1.0f else 0.0f)
                    )
                    // The spinner shows only while loading without an error. Once hasError is set,
                    // the error view replaces it even if isLoading is still true, and the page
                    // stays at zero alpha in both cases.
                    if (isLoading.value && !hasError.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(26.dp),
                            color = AppTheme.textColor,
                            strokeWidth = 3.dp
                        )
                    }
                    // An error takes priority over every other state. This is the only place the
                    // retry button exists.
                    if (hasError.value) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = localize("网页加载失败"),
                                color = AppTheme.textColor.copy(alpha = 0.72f),
                                fontSize = AppTheme.fontSize(13).sp,
                                fontWeight = x4.r_2.Z,
                                fontFamily = AppTheme.pixelFontFamily
                            )
                            PixelButton(
                                localize("重试"),
                                {
                                    // These writes switch the sheet from the error view to the
                                    // spinner. Incrementing retryKey, for example from 2 to 3,
                                    // gives readers of that state a new value on every press, even
                                    // when the page fails again in the same way.
                                    isLoading.value = true
                                    hasError.value = false
                                    retryKey.intValue = retryKey.intValue + 1
                                },
                                Modifier.width(150.dp),
                                AppTheme.accentColor,
                                height = 66
                            )
                        }
                    }
                    // Fade behind the header so the title stays readable over the page
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(117.dp)
                            .background(
                                Brush.verticalGradient(
                                    0.0f to Color(0xF234333A),
                                    0.6f to Color(0xF234333A),
                                    1.0f to Color.Transparent
                                )
                            )
                    )
                    // Drawn after the fade, so the handle and title sit over it. The fade is 117
                    // dp tall, tinted for its top 60 percent (about 70 dp), and it clears toward
                    // the bottom edge.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        PanelHandle(modifier)
                        // The caller's modifier is chained after the fixed 44 dp height and before
                        // the 16 dp horizontal padding, so it acts on the whole row, padding
                        // included.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                                .then(modifier)
                                .padding(horizontal = 16.dp)
                        ) {
                            // Centred in the padded row, independently of the close label at the
                            // end.
                            Text(
                                text = title.title,
                                modifier = Modifier.align(Alignment.Center),
                                color = AppTheme.textColor,
                                fontSize = AppTheme.fontSize(15).sp,
                                fontWeight = x4.r_2.Z
                            )
                            // clickable comes before padding, so the 8 dp padding is part of the
                            // touch target around the close label.
                            Text(
                                text = localize("关闭"),
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .clickable(onClick = onClose)
                                    .padding(8.dp),
                                color = AppTheme.textColor.copy(alpha = 0.78f),
                                fontSize = AppTheme.fontSize(14).sp
                            )
                        }
                    }
                }
            }
        }
    }
}
