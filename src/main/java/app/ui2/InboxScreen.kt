/*
 * Builds the Compose UI for the settings screen's inbox, share-reward, feedback, language and
 * web-page overlays, along with shared rows, colors and date formatters. InboxScreen keeps every
 * overlay's visibility flag and form text in remembered MutableState and passes the holders
 * themselves to SettingsSheetContent, whose rows set them. Each raised flag then composes its
 * overlay on top of the sheet. Submissions leave through callbacks, and results come back as new
 * parameter values such as feedbackSubmitCount, which the screen watches so it can reset its form.
 * The functions at the end take a Composer and a changed int, cast their loosely typed arguments,
 * and run the matching composable through runInbox.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.WebView

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import app.scene.PixelSheetDetentController
import app.tiles.RenderPowerPolicy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.border
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.R

import app.localization.isEnglishLocale
import app.model.EquipmentStyle
import app.model.InboxMessage
import app.model.InboxReward
import app.model.InboxRewardKind
import app.model.ShareRewardRecord
import app.text.t
import app.theme.scaledFontSize
import app.ui.PanelTone
import app.ui.PixelAlertDialog
import app.ui.PixelCard
import app.ui.rememberPanelDismissModifier
import app.ui.rememberPanelDismissState
import app.ui.springStiffness

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buddy.MainViewModel
import app.ui.StatusLabels

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@JvmField val detailSpringThreshold: Float = springStiffness(0.4f)
val primaryTextColor: Color = Color.DarkGray
/**
 * Derived from primaryTextColor at 65% alpha, so changing the primary color changes the dimmed one
 * with it.
 */
val dimmedTextColor: Color = primaryTextColor.copy(alpha = 0.65f)
val accentPink: Color = Color(0xFFFF73A8)
val accentGreen: Color = Color(0xFF66CC4D)
val accentBlue: Color = Color(0xFF4DB3FF)
val accentGold: Color = Color(0xFFF2BF33)

/**
 * ZoneId.systemDefault() is read once, when this value is created. A time-zone change while the
 * app runs does not reach this formatter, whereas formatDate reads the zone on every call.
 */
val shortDateTimeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault())
/**
 * This formatter has no zone. Formatting an Instant with it directly would throw, because year,
 * month and day cannot be read from an Instant without a zone, so formatDate attaches one before
 * each use.
 */
val chineseDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
    "yyyy年M月d日",
    Locale.SIMPLIFIED_CHINESE,
)
val englishDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

/**
 * Shows one AppWebPage in a full-screen dialog holding a WebView, with a spinner while loading and
 * a retry panel on error. The WebView is built and loaded inside remember, and DisposableEffect
 * destroys each instance when it is replaced or leaves composition.
 */
@Composable
fun WebContent(page: AppWebPage, onClose: () -> Unit) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val dismissModifier = rememberPanelDismissModifier(onDismiss = onClose)
    // Keyed on the URL only, so a different page starts out loading with no error shown. These two
    // holders are not keyed on retryKey, which is why the retry button must reset them by hand.
    val isLoading = remember(page.url) { mutableStateOf(true) }
    val hasError = remember(page.url) { mutableStateOf(false) }
    var retryKey by remember(page.url) { mutableIntStateOf(0) }
    // A new WebView is created whenever the page changes or a retry is requested.
    val webView = remember(page.url, retryKey) {
        // The transparent background lets the PixelCard show through until the page paints. DOM
        // storage is on, and file and content access are off.
        WebView(context).apply {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            settings.apply {
                setDomStorageEnabled(true)
                setAllowFileAccess(false)
                setAllowContentAccess(false)
                safeBrowsingEnabled = true
            }
            // The client receives both state holders themselves, so the spinner and the error
            // panel below follow whatever it writes into them.
            webViewClient = LoadStateWebViewClient(isLoading, hasError)
            loadUrl(page.url)
        }
    }

    // Runs onDispose when the keyed WebView changes, after a URL change or a retry, and when the
    // dialog leaves. Without it, each replaced WebView would keep loading and hold its native
    // resources.
    DisposableEffect(webView) {
        onDispose {
            webView.stopLoading()
            webView.destroy()
        }
    }

    // Back first walks the WebView's own history and closes the dialog only when no history is
    // left. Clicks outside are not handled by the dialog because the full-size Box below takes
    // them and calls onClose.
    Dialog(
        onDismissRequest = {
            if (webView.canGoBack()) webView.goBack() else onClose()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            PixelCard(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .fillMaxHeight(0.82f)
                    .then(dismissModifier),
                contentPadding = 0,
                tone = PanelTone.Light,
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // AndroidView calls its factory only once per composition slot. Keying on the
                    // instance forces a new slot when retry builds a new WebView; otherwise the
                    // old, destroyed view would stay on screen.
                    key(webView) {
                        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
                    }
                    if (isLoading.value) {
                        CircularProgressIndicator(
                            strokeWidth = 2.dp,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(22.dp),
                            color = primaryTextColor,
                        )
                    }
                    // Retry raises retryKey, which makes the remember above build and load a fresh
                    // WebView while DisposableEffect destroys the old one. The two flags are then
                    // set by hand so the spinner shows again at once.
                    if (hasError.value) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(18.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(t("内容加载失败，请重试"), color = accentPink)
                            TextButton(
                                onClick = {
                                    retryKey += 1
                                    isLoading.value = true
                                    hasError.value = false
                                },
                            ) {
                                Text(t("重试"))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A dialog form with a multi-line text field, an image add or remove button, an optional error
 * line and a submit button. Everything is disabled once claimed is true.
 */
@Composable
fun InboxMessageContent(
    text: String,
    reward: Uri?,
    claimed: Boolean,
    claimError: String?,
    onClaimText: (
        String,
    ) -> Unit,
    onClaimReward: () -> Unit,
    onDismissClaimError: () -> Unit,
    onDismissClaimedNotice: () -> Unit,
    onOpenWeb: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Submitting needs an unclaimed message and text that is not blank. For example, "  " counts
    // as blank, so submit stays disabled.
    val canSubmit = !claimed && !text.isBlank()
    // The panel's dismiss gesture, back and a backdrop tap all call onOpenWeb, and none of them do
    // anything once claimed is true.
    val dismissState = rememberPanelDismissState(enabled = !claimed, onDismiss = onOpenWeb)

    Dialog(
        onDismissRequest = {
            if (!claimed) onOpenWeb()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null) {
                    if (!claimed) onOpenWeb()
                },
            contentAlignment = Alignment.Center,
        ) {
            PixelCard(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .then(dismissState.modifier),
                contentPadding = 16,
                tone = PanelTone.Light,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = onClaimText,
                        enabled = !claimed,
                        minLines = 4,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Whether an image Uri is present chooses between the add button and the
                    // remove button, so at most one of them shows.
                    if (reward == null) {
                        TextButton(onClick = onClaimReward, enabled = !claimed) {
                            Text(t("添加图片"))
                        }
                    } else {
                        TextButton(onClick = onDismissClaimError, enabled = !claimed) {
                            Text(t("移除图片"))
                        }
                    }
                    // The error line appears only while claimError is non-null.
                    claimError?.let { message ->
                        Text(message, color = accentPink)
                    }
                    TextButton(onClick = onDismissClaimedNotice, enabled = canSubmit) {
                        Text(t("提交"))
                    }
                }
            }
        }
    }
}

/**
 * A fixed title and message passed to ShowMessageDialog, whose only button calls
 * onDismissClaimedNotice.
 */
@Composable
fun ShowAlreadyClaimed(onDismissClaimedNotice: () -> Unit) {
    ShowMessageDialog(
        title = t("已领取"),
        message = t("这份礼物已经领取过啦～"),
        onDismiss = onDismissClaimedNotice,
    )
}

/**
 * A small alert with a title, an optional body and one confirm button. Both that button and a
 * dismiss request call onDismiss.
 */
@Composable
fun ShowMessageDialog(
    title: String,
    message: String = "",
    onDismiss: () -> Unit,
) {
    // An empty message passes null to PixelAlertDialog's text slot, so no body is laid out instead
    // of an empty Text. The default "" therefore gives a title-only dialog.
    val body: (@Composable () -> Unit)? = if (message.length > 0) {
        { Text(message, color = dimmedTextColor) }
    } else {
        null
    }
    PixelAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(t("好的"))
            }
        },
        modifier = Modifier.width(280.dp),
        title = { Text(title, color = primaryTextColor) },
        text = body,
    )
}

/**
 * One message's detail card over a dark scrim. The card scales and fades in for each new message
 * id, and its claim button opens a notice dialog.
 */
@Composable
fun InboxDetail(
    message: InboxMessage,
    webPages: Map<String, AppWebPage>,
    onDismiss: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Both flags are keyed on message.id, so opening a different message replays the entrance
    // animation and clears any open notice.
    var cardVisible by remember(message.id) { mutableStateOf(false) }
    var claimed by remember(message.id) { mutableStateOf(false) }
    // The card starts at scale 0.92 and alpha 0. Once cardVisible turns true, both values spring
    // toward 1 with the same damping and stiffness.
    val cardScale by animateFloatAsState(
        targetValue = if (cardVisible) 1f else 0.92f,
        animationSpec = spring(dampingRatio = 0.85f, stiffness = detailSpringThreshold),
        label = "inboxDetailScale",
    )
    val cardAlpha by animateFloatAsState(
        targetValue = if (cardVisible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.85f, stiffness = detailSpringThreshold),
        label = "inboxDetailAlpha",
    )

    // cardVisible is set true after the first composition, not in its initializer.
    // animateFloatAsState starts at its first target, so starting at true would show the card at
    // full size with no animation.
    LaunchedEffect(message.id) { cardVisible = true }

    // A tap on the dimmed area outside the card calls onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.62f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        // graphicsLayer scales and fades only at draw time, so layout does not shift during the
        // animation. The empty clickable with no indication takes taps on the card so they do not
        // reach the scrim and close the detail.
        PixelCard(
            modifier = Modifier
                .fillMaxWidth(0.92f)
                .graphicsLayer {
                    scaleX = cardScale
                    scaleY = cardScale
                    alpha = cardAlpha
                }
                .clickable(interactionSource = interactionSource, indication = null) { },
            contentPadding = 22,
            tone = PanelTone.Light,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    t("系统消息"),
                    color = primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                )
                Text(
                    message.body,
                    color = dimmedTextColor,
                    fontSize = 12.sp,
                )
                // The reward's title line appears only when the message has a reward.
                message.reward?.let { reward ->
                    Text(t(reward.title), color = primaryTextColor)
                }
                // Setting claimed composes the notice dialog at the end of this function. Its
                // dismiss clears the flag, so the button can show the notice again.
                TextButton(onClick = { claimed = true }) {
                    Text(t("领取"))
                }
            }
        }
    }

    if (claimed) {
        // A COIN reward gives the coin notice. Any other kind, or no reward at all, gives the
        // backpack notice.
        val noticeText = if (message.reward?.kind == InboxRewardKind.COIN) t("金币已到账") else t("已放到背包")
        ShowMessageDialog(
            title = noticeText,
            onDismiss = { claimed = false },
        )
    }
}

/**
 * Lists the inbox titles in a dialog and routes a tapped message to the starter gift, the
 * already-claimed notice or InboxDetail. The detail and the notice are composed inside the same
 * dialog window, above the list.
 */
@Composable
fun InboxListDialog(
    inbox: List<InboxMessage>,
    onMarkInboxRead: () -> Unit,
    onOpenStarterGift: (
        String,
    ) -> Unit,
    onDismiss: () -> Unit,
) {
    var selectedMessage by remember { mutableStateOf<InboxMessage?>(null) }
    var alreadyClaimedVisible by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val dismissState = rememberPanelDismissState(onDismiss = onDismiss)
    // The application context must be a DazepixelApplication, or this cast throws
    // ClassCastException.
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // loadWebPages runs in produceState's coroutine. The map stays empty until it returns, and it
    // is loaded again only if the application key changes.
    val webPages by produceState<Map<String, AppWebPage>>(initialValue = emptyMap(), application) {
        value = application.loadWebPages()
    }

    // The Unit key runs this once when the dialog enters composition, not on each recomposition.
    LaunchedEffect(Unit) { onMarkInboxRead() }

    // Back closes the top layer first: the already-claimed notice, then an open detail, then the
    // list itself. For example, with a detail open, one back press clears selectedMessage and the
    // list stays.
    Dialog(
        onDismissRequest = {
            when {
                alreadyClaimedVisible -> alreadyClaimedVisible = false
                selectedMessage != null -> selectedMessage = null
                else -> onDismiss()
            }
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            PixelCard(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .then(dismissState.modifier),
                contentPadding = 16,
                tone = PanelTone.Light,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle(t("系统消息"))
                    inbox.forEach { message ->
                        Text(
                            message.title,
                            color = primaryTextColor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The order of checks matters. A message without a reward goes
                                    // to onOpenStarterGift with its id before claimed is ever
                                    // looked at. Only messages with a reward reach the
                                    // already-claimed notice or the detail.
                                    when {
                                        message.reward == null -> onOpenStarterGift(message.id)
                                        message.claimed -> alreadyClaimedVisible = true
                                        else -> selectedMessage = message
                                    }
                                }
                                .padding(vertical = 10.dp),
                        )
                    }
                }
            }
        }
        // These come after the card in the dialog content, so they draw over the list.
        selectedMessage?.let { message ->
            InboxDetail(message, webPages, onDismiss = { selectedMessage = null })
        }
        if (alreadyClaimedVisible) {
            ShowAlreadyClaimed { alreadyClaimedVisible = false }
        }
    }
}

/**
 * A clickable card showing a reward's translated title beside the style's name. Coin rewards show
 * the title in gold.
 */
@Composable
fun InboxRewardCard(
    reward: InboxReward,
    style: EquipmentStyle,
    onClick: () -> Unit,
) {
    PixelCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentPadding = 16,
        tone = PanelTone.Light,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                t(reward.title),
                color = if (reward.kind == InboxRewardKind.COIN) accentGold else primaryTextColor,
                modifier = Modifier.weight(1f),
            )
            Text(style.name, color = dimmedTextColor)
        }
    }
}

/**
 * A white, bold section header whose font size passes through scaledFontSize, starting from 10.
 */
@Composable
fun SectionTitle(text: String) {
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, bottom = 2.dp),
        color = Color.White,
        fontSize = scaledFontSize(10).sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A 52 dp settings row that is clickable across the whole card: a tinted leading icon, the title,
 * an optional value and a trailing icon, which is a chevron by default. A highlighted row shows
 * its title in gold.
 */
@Composable
fun SettingsNavigationRow(
    icon: Int,
    title: String,
    tint: Color,
    value: String? = null,
    highlighted: Boolean = false,
    trailingIcon: Int = R.drawable.settings_icon_chevron_right,
    onClick: () -> Unit,
) {
    PixelCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(onClick = onClick),
        contentPadding = 0,
        tone = PanelTone.Light,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(
                painterResource(icon),
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(20.dp),
            )
            Text(
                title,
                color = if (highlighted) accentGold else primaryTextColor,
                modifier = Modifier.weight(1f),
            )
            // The value text is left out entirely when it is null, so the title's weight takes up
            // the freed width.
            value?.let { Text(it, color = dimmedTextColor) }
            Icon(
                painterResource(trailingIcon),
                contentDescription = null,
                tint = dimmedTextColor,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * The settings screen host. It reads its starting values from user preferences once, owns the
 * flags for every overlay, composes the settings sheet and then composes whichever share sheet,
 * feedback sheet, inbox list, language picker or web page is raised. Results from submissions
 * arrive as changed parameters.
 */
@Composable
fun InboxScreen(
    inbox: List<InboxMessage>,
    isSubscribed: Boolean,
    shareRewards: List<ShareRewardRecord>,
    shareRewardsLoading: Boolean,
    shareRewardSubmitting: Boolean,
    shareRewardError: String?,
    shareRewardSubmissionVersion: Int,
    isSubmittingFeedback: Boolean,
    feedbackError: String?,
    feedbackSubmitCount: Int,
    onRefreshInbox: () -> Unit,
    onMarkInboxRead: () -> Unit,
    onOpenStarterGift: (
        String,
    ) -> Unit,
    onSubmitFeedback: (String, Uri?) -> Unit,
    onDismissFeedbackError: () -> Unit,
    onRefreshShareRewards: () -> Unit,
    onSubmitShareReward: (String, Uri) -> Unit,
    onDismissShareRewardError: () -> Unit,
    onNotice: (String) -> Unit,
    onOpenAccount: () -> Unit,
    onOpenPaywall: () -> Unit,
    onBack: () -> Unit,
    userId: String?,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Remembered per context, so the cast, which throws if the application is not a
    // DazepixelApplication, runs again only if the context changes.
    val application = remember(context) { context.applicationContext as DazepixelApplication }
    val userPrefs = remember(application) { application.userPreferences }
    val accountState = application.accountRepository.state.collectAsState()
    val focusAudioPlayer = remember { application.focusAudioPlayer }
    val scope = rememberCoroutineScope()
    // The preferences are read once, on first composition. Later changes go through these state
    // holders, and a preference written elsewhere while the screen is open is not picked up.
    val settingsState = remember { mutableStateOf(userPrefs.readSettings()) }
    val keepScreenOnState = remember { mutableStateOf(userPrefs.prefs.getBoolean("keep_screen_on_focus", false)) }
    var keepScreenOn by keepScreenOnState
    // The code falls back to "system" both when the key is missing and when getString yields null.
    val languageModeState = remember {
        mutableStateOf(userPrefs.prefs.getString("language", "system") ?: "system")
    }
    var languageMode by languageModeState
    val feedbackShown = remember { mutableStateOf(false) }
    var feedbackVisible by feedbackShown
    var feedbackText by remember { mutableStateOf("") }
    var feedbackImage by remember { mutableStateOf<Uri?>(null) }
    // The handled count starts at the count the screen opened with, so a submission made before
    // this screen appeared does not trigger the reset effect below.
    val handledFeedbackCount = remember { mutableIntStateOf(feedbackSubmitCount) }
    // The sent report's result (statusMessage, the toast ActionDispatcher's share guard also sets),
    // shown over the sheet for a while.
    val vm = viewModel<MainViewModel>()
    val feedbackToast = remember { mutableStateOf<String?>(null) }
    val inboxShown = remember { mutableStateOf(false) }
    var inboxVisible by inboxShown
    val languagePickerShown = remember { mutableStateOf(false) }
    var languagePickerVisible by languagePickerShown
    val shareShown = remember { mutableStateOf(false) }
    var shareRewardsVisible by shareShown
    val documentShown = remember { mutableStateOf<AppWebPage?>(null) }
    var openedWebPage by documentShown
    val soundEnabled = remember { mutableStateOf(userPrefs.prefs.getBoolean("sound_effects", true)) }
    val powerSaving = (application.service19.value as RenderPowerPolicy).enabledFlow.collectAsState()
    // Dismissing the settings sheet through its controller closes the whole screen through onBack.
    val sheetState = remember { PixelSheetDetentController(onDismiss = onBack) }
    // GetContent returns null when the picker is cancelled. In that case the chosen image and the
    // error stay as they were. A picked image also clears any feedback error.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            feedbackImage = uri
            onDismissFeedbackError()
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    val dismissState = rememberPanelDismissState(onDismiss = onBack)
    // The sheet's tab index starts at 0 and is passed to SettingsSheetContent as a holder.
    val selectedTab = remember { mutableIntStateOf(0) }

    // A changed submit count means the last feedback went through: reset and close the form.
    LaunchedEffect(feedbackSubmitCount) {
        // The counts are compared so that the effect's first run, where the count still equals the
        // handled value, changes nothing.
        if (feedbackSubmitCount != handledFeedbackCount.intValue) {
            handledFeedbackCount.intValue = feedbackSubmitCount
            feedbackText = ""
            feedbackImage = null
            feedbackVisible = false
            // The toast takes the view model's current statusMessage, localized, or null when
            // there is none, in which case nothing is drawn.
            feedbackToast.value = vm.uiState().value.statusMessage?.let(app.util2.ErrorMessages::localizeMessageSimple)
            // If the count changes again within 3.5 seconds, the effect restarts. That cancels
            // this delay and shows the newer message for a full 3.5 seconds.
            delay(3500)
            feedbackToast.value = null
        }
    }
    // The share and feedback BackHandlers are composed later, and later-registered callbacks are
    // asked first. So back closes an open sheet before it closes this screen.
    BackHandler(onBack = onBack)

    // The backdrop's empty click handler swallows taps so they do not reach what is behind this
    // screen. Tapping the backdrop does not close it. The sheet is the first commit's
    // SettingsSheetContent, whose body is ContentScreen's settings rows; the rows raise the flags
    // that open the lists, forms and pages below. Its notice line above the rows shows the last
    // argument, which MainScreen fills with the user's id.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = interactionSource, indication = null) { },
    ) {
        // The flag holders are passed themselves, not their values, so the sheet's rows can raise
        // them and recompose this screen. The returned composable lambda is called directly with
        // this box scope, the current composer and a changed value of 0.
        SettingsSheetContent(
            sheetState, interactionSource, selectedTab, onBack, onOpenPaywall, userId, onOpenAccount, inbox, onRefreshInbox,
            onRefreshShareRewards, context, uriHandler, application, focusAudioPlayer, userPrefs, isSubscribed,
            inboxShown, shareShown, feedbackShown, powerSaving, soundEnabled, keepScreenOnState, languageModeState,
            languagePickerShown, documentShown,
        ).invoke(this, currentComposer, 0)
        // The rows' share and feedback flags open the first commit's sheets over the settings sheet:
        // ContentScreenCompose hosts the share panel (RewardPanel), ImagePreviewContent the feedback
        // panel (FeedbackPanel); each closes by its own close action, by dragging it down or by back.
        if (shareRewardsVisible) {
            // The close is ignored while a share upload is running. Otherwise it clears the share
            // error before hiding the sheet.
            val closeShare = {
                if (!shareRewardSubmitting) {
                    onDismissShareRewardError()
                    shareRewardsVisible = false
                }
            }
            // The controller, the link and the image are remembered inside this if-branch. They
            // are dropped when the sheet closes, so each opening starts with an empty form.
            val shareSheet = remember { PixelSheetDetentController(onDismiss = closeShare) }
            val shareLink = remember { mutableStateOf("") }
            val shareImage = remember { mutableStateOf<Uri?>(null) }
            val shareImagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    shareImage.value = uri
                    onDismissShareRewardError()
                }
            }
            // Any record whose status is exactly "pending" replaces the form until it changes.
            val hasPending = shareRewards.any { it.status == "pending" }
            // For example, with the list loaded, nothing submitting or pending, link "a" and an
            // image chosen, canSubmit is true. A blank link or no image makes it false.
            val canSubmit = !shareRewardsLoading && !shareRewardSubmitting && !hasPending &&
                !shareLink.value.isBlank() && shareImage.value != null
            BackHandler(onBack = closeShare)
            ContentScreenCompose(
                shareImagePicker, uriHandler, shareRewardError, shareRewards, interactionSource, documentShown, shareLink,
                shareImage, shareSheet, closeShare, onDismissShareRewardError, onSubmitShareReward, shareRewardSubmitting,
                hasPending, canSubmit,
            ).invoke(currentComposer, 0)
        }
        if (feedbackVisible) {
            // The feedback text and image live outside this branch. Closing clears them so the
            // next opening starts empty. The close does nothing while a submission is running.
            val closeFeedback = {
                if (!isSubmittingFeedback) {
                    onDismissFeedbackError()
                    feedbackText = ""
                    feedbackImage = null
                    feedbackVisible = false
                }
            }
            val feedbackSheet = remember { PixelSheetDetentController(onDismiss = closeFeedback) }
            BackHandler(onBack = closeFeedback)
            // The lambdas pick an image, submit the text with the optional image, remove the image
            // and edit the text. Both removing and editing clear the error. The last argument
            // enables submit only when nothing is sending and the text is not blank; the image is
            // optional.
            ImagePreviewContent(
                feedbackImage, feedbackError, feedbackText, interactionSource, feedbackSheet, closeFeedback,
                { imagePicker.launch("image/*") }, { onSubmitFeedback(feedbackText, feedbackImage) },
                {
                    feedbackImage = null
                    onDismissFeedbackError()
                },
                { value: String ->
                    feedbackText = value
                    onDismissFeedbackError()
                },
                isSubmittingFeedback, !isSubmittingFeedback && !feedbackText.isBlank(),
            ).invoke(currentComposer, 0)
        }
        // The toast is composed last inside the box, so it draws over the settings sheet and over
        // any open share or feedback sheet, centered.
        feedbackToast.value?.let { StatusLabels.statusLabel(it, Modifier.align(Alignment.Center).padding(horizontal = 24.dp), currentComposer, 0) }
    }

    // The list's own dismiss, back or backdrop tap only lowers inboxVisible, and the settings
    // sheet stays open beneath it.
    if (inboxVisible) {
        InboxListDialog(
            inbox,
            onMarkInboxRead,
            onOpenStarterGift,
            onDismiss = { inboxVisible = false },
        )
    }

    if (languagePickerVisible) {
        PixelAlertDialog(
            onDismissRequest = { languagePickerVisible = false },
            confirmButton = { },
            title = { Text(t("语言"), color = primaryTextColor) },
            text = {
                Column {
                    // The three codes are offered in a fixed order, and the current mode is drawn
                    // in gold.
                    listOf("system", "zh", "en").forEach { code ->
                        Text(
                            languageName(code),
                            color = if (languageMode == code) accentGold else primaryTextColor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The choice shows at once and the picker closes before the
                                    // preference is written. The write runs in this screen's
                                    // scope, so closing the dialog does not cancel it.
                                    languageMode = code
                                    languagePickerVisible = false
                                    scope.launch { userPrefs.setLanguage(code) }
                                }
                                .padding(vertical = 10.dp),
                        )
                    }
                }
            },
        )
    }

    // A raised documentShown opens the page, and closing the page clears it.
    openedWebPage?.let { page ->
        WebContent(page, onClose = { openedWebPage = null })
    }
}

/**
 * A 52 dp settings row whose whole card flips checked through onCheckedChange, with an optional
 * small subtitle under the title.
 */
@Composable
fun SettingsToggleRow(
    icon: Int,
    title: String,
    tint: Color,
    checked: Boolean,
    subtitle: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    PixelCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable { onCheckedChange(!checked) },
        contentPadding = 0,
        tone = PanelTone.Light,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(
                painterResource(icon),
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(20.dp),
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = primaryTextColor)
                subtitle?.let { Text(it, color = dimmedTextColor, fontSize = 11.sp) }
            }
            // onCheckedChange is null, so the Switch only displays the state and every tap is
            // handled by the card's clickable.
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}

/**
 * A dialog listing share-reward record statuses, with a link field, an image picker, an optional
 * error and submit. Closing is blocked while submitting.
 */
@Composable
fun ShareRewardDialog(
    records: List<ShareRewardRecord>,
    loading: Boolean,
    submitting: Boolean,
    error: String?,
    submitCount: Int,
    onRefresh: () -> Unit,
    onSubmit: (String, Uri) -> Unit,
    onDismissError: () -> Unit,
    onDismiss: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    // Any record whose status is exactly "pending" disables submit.
    val hasPending = records.any { it.status == "pending" }
    var link by remember { mutableStateOf("") }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    var openedPage by remember { mutableStateOf<AppWebPage?>(null) }
    val interactionSource = remember { MutableInteractionSource() }
    // The drag-to-dismiss gesture is turned off while a submission is running, like the back and
    // backdrop paths below.
    val dismissState = rememberPanelDismissState(enabled = !submitting, onDismiss = onDismiss)
    // Submit needs the list loaded, nothing submitting, no pending record, a non-blank link and a
    // chosen image.
    val canSubmit = !loading && !submitting && !hasPending && !link.isBlank() && imageUri != null
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            imageUri = uri
            onDismissError()
        }
    }

    // Each time the submit count changes, the form is cleared. A count of 0 means nothing has been
    // submitted, so the form is left alone.
    LaunchedEffect(submitCount) {
        if (submitCount > 0) {
            link = ""
            imageUri = null
        }
    }

    Dialog(
        onDismissRequest = {
            if (!submitting) onDismiss()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null) {
                    if (!submitting) onDismiss()
                },
            contentAlignment = Alignment.Center,
        ) {
            PixelCard(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .then(dismissState.modifier),
                contentPadding = 16,
                tone = PanelTone.Light,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle(t("分享奖励"))
                    records.forEach { record ->
                        Text(record.status, color = dimmedTextColor)
                    }
                    OutlinedTextField(
                        value = link,
                        onValueChange = { link = it },
                        enabled = !submitting,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The open-link button appears only once the link field holds non-blank text.
                    if (!link.isBlank()) {
                        TextButton(
                            onClick = {
                                try {
                                    // openUri throws IllegalArgumentException when the text cannot
                                    // be opened as a URI, and ActivityNotFoundException when no
                                    // app handles it. Both are caught, so the tap then does
                                    // nothing.
                                    uriHandler.openUri(link)
                                } catch (e: IllegalArgumentException) {
                                } catch (e: ActivityNotFoundException) {
                                }
                            },
                        ) {
                            Text(t("打开链接"))
                        }
                    }
                    TextButton(onClick = { imagePicker.launch("image/*") }, enabled = !submitting) {
                        Text(t("选择图片"))
                    }
                    // Tapping the error text clears it through onDismissError.
                    error?.let { message ->
                        Text(
                            message,
                            color = accentPink,
                            modifier = Modifier.clickable(onClick = onDismissError),
                        )
                    }
                    // The button is enabled only when an image is chosen. The let still guards the
                    // call, so a null image never reaches onSubmit.
                    TextButton(
                        onClick = { imageUri?.let { uri -> onSubmit(link, uri) } },
                        enabled = canSubmit,
                    ) {
                        Text(t("提交"))
                    }
                }
            }
        }
    }

    // The web page is drawn in its own dialog above this one when openedPage is set, and closing
    // it clears openedPage.
    openedPage?.let { page ->
        WebContent(page, onClose = { openedPage = null })
    }
}

/** A message's time in the inbox list: month, day and time of day (shortDateTimeFormatter). */
fun formatTimestamp(millis: Long): String = shortDateTimeFormatter.format(Instant.ofEpochMilli(millis))

/**
 * Chooses the English or Chinese date pattern by the current locale and attaches the system zone
 * on every call, so a zone change is reflected. The output has no time of day.
 */
fun formatDate(long: Long): String {
    val zone = ZoneId.systemDefault()
    return (if (isEnglishLocale()) englishDateFormatter else chineseDateFormatter)
        .withZone(zone)
        .format(Instant.ofEpochMilli(long))
}

/**
 * "zh" and "en" are shown as fixed names in their own language. Any other code, including "system"
 * or an unknown value, gets the translated follow-system label.
 */
fun languageName(language: String): String = when (language) {
    "zh" -> "中文"
    "en" -> "English"
    else -> t("跟随系统")
}

/**
 * Calls a composable lambda by casting it to a function of the composer and an int, then passes 0
 * as the changed flags. If the lambda does not have that shape at runtime, the cast throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun runInbox(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** [InboxScreen] in the lowered form its recomposition lambda (CardListLambda) calls, with one changed int. */
@Suppress("UNCHECKED_CAST")
fun InboxScreen(
    inbox: List<*>,
    isSubscribed: Boolean,
    shareRewards: List<*>,
    shareRewardsLoading: Boolean,
    shareRewardSubmitting: Boolean,
    shareRewardError: String?,
    shareRewardSubmissionVersion: Int,
    isSubmittingFeedback: Boolean,
    feedbackError: String?,
    feedbackSubmitCount: Int,
    onRefreshInbox: Function0<*>,
    onMarkInboxRead: Function0<*>,
    onOpenStarterGift: Function1<*, *>,
    onSubmitFeedback: Function2<*, *, *>,
    onDismissFeedbackError: Function0<*>,
    onRefreshShareRewards: Function0<*>,
    onSubmitShareReward: Function2<*, *, *>,
    onDismissShareRewardError: Function0<*>,
    onNotice: Function1<*, *>,
    onOpenAccount: Function0<*>,
    onOpenPaywall: Function0<*>,
    onBack: Function0<*>,
    userId: String?,
    composer: Composer,
    changed: Int,
) = runInbox(composer) {
    // The list casts are unchecked and do not inspect elements, so a list of the wrong element
    // type fails only later, where an element is used.
    InboxScreen(
        inbox as List<InboxMessage>, isSubscribed, shareRewards as List<ShareRewardRecord>, shareRewardsLoading,
        shareRewardSubmitting, shareRewardError, shareRewardSubmissionVersion, isSubmittingFeedback, feedbackError, feedbackSubmitCount,
        onRefreshInbox as () -> Unit, onMarkInboxRead as () -> Unit, onOpenStarterGift as (String) -> Unit,
        onSubmitFeedback as (String, Uri?) -> Unit, onDismissFeedbackError as () -> Unit,
        onRefreshShareRewards as () -> Unit, onSubmitShareReward as (String, Uri) -> Unit,
        onDismissShareRewardError as () -> Unit, onNotice as (String) -> Unit, onOpenAccount as () -> Unit,
        onOpenPaywall as () -> Unit, onBack as () -> Unit, userId,
    )
}

/**
 * One message of the inbox list: a dot while unread, the title, the date, and the gift's first item by
 * its style name from [styles] (slug to EquipmentStyle); a tap opens it.
 */
fun InboxMessageRow(message: InboxMessage, styles: Map<*, *>, onClick: () -> Unit, composer: Composer, changed: Int) = runInbox(composer) {
    // The row has a filled and bordered pixel-shaped background, and a tap anywhere on it runs
    // onClick.
    Row(
        Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A read message keeps the dot's 8 dp box but makes it transparent, so titles stay aligned
        // whether or not a message has been read.
        Box(Modifier.size(8.dp).background(if (message.isRead) Color.Transparent else AppTheme.danger, PixelComponentsKt.PixelShape))
        Column(Modifier.weight(1f)) {
            Text(message.title, color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp, maxLines = 1)
            // A new formatter with the current system zone is built for each row, so the date
            // shown is the local calendar day of dateMillis.
            Text(
                DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(message.dateMillis)),
                color = AppTheme.textSecondary,
                fontSize = AppTheme.scaled(10).sp,
            )
        }
        // The first item of the gift list wins, and the single reward is used only when there is
        // no gift or the gift list is empty.
        val reward = message.gift?.firstOrNull() ?: message.reward
        // The reward marker shows while giftClaimed is false or null. Only an explicit true hides
        // it.
        if (reward != null && message.giftClaimed != true) {
            // The slug is looked up in styles. If the slug is null, missing, not an
            // EquipmentStyle, or has no display name, the reward's own name is used instead.
            val name = reward.slug?.let { (styles[it] as? EquipmentStyle)?.displayName } ?: reward.name
            // The name is added after a space only when it is non-null. With no name, the marker
            // appears alone.
            Text("\uD83C\uDF81" + (name?.let { " $it" } ?: ""), color = AppTheme.highlight, fontSize = AppTheme.scaled(11).sp, maxLines = 1)
        }
    }
}

/** One notice of the inbox list, under the style's name when it names an item; a tap opens it. */
fun InboxNoticeRow(notice: Any?, style: EquipmentStyle?, onClick: () -> Unit, composer: Composer, changed: Int) = runInbox(composer) {
    // A bordered card on the secondary color. A tap anywhere on it runs onClick.
    Column(
        Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(onClick = onClick).padding(12.dp),
    ) {
        // The style's display name appears above the notice only when a style is given.
        if (style != null) Text(style.displayName, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
        // The notice is shown through toString, so a null notice shows as "null".
        Text(notice.toString(), color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
    }
}

/** The inbox's section title as lowered code calls it. */
fun InboxSectionTitle(text: String, composer: Composer, changed: Int) = runInbox(composer) { SectionTitle(text) }

/** A settings toggle row as lowered code calls it: the tint as its packed value; defaults bit 4 leaves the subtitle out. */
@Suppress("UNCHECKED_CAST")
fun InboxItemCard(icon: Int, title: String, tint: Long, checked: Boolean, subtitle: String?, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
    runInbox(composer) {
        // Color(ULong) takes the packed bits as they are, so tint must be a Color's value bits,
        // not an ARGB integer.
        SettingsToggleRow(icon, title, Color(tint.toULong()), checked, if (defaults and 16 != 0) null else subtitle, onCheckedChange as (Boolean) -> Unit)
    }

/**
 * The share-reward records as lowered code calls it: each record's status (its awarded days or reject
 * reason beside it), a tap on a record's link runs [onOpenLink] with it, then refresh and close.
 */
@Suppress("UNCHECKED_CAST")
fun ShareRewardsContent(
    records: List<*>, onRefresh: Function0<*>, onOpenLink: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int,
) = runInbox(composer) {
    // A header, one line per record, then refresh and close buttons.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(t("分享奖励"))
        for (record in records as List<ShareRewardRecord>) {
            // For example, status "approved" with awardedDays 3 reads "approved +3". With no days
            // and no reject reason, the detail is empty and the line ends in a space after the
            // status.
            val detail = record.awardedDays?.let { "+$it" } ?: record.rejectReason.orEmpty()
            val link = record.link
            Text(
                "${record.status} $detail",
                color = dimmedTextColor,
                modifier = if (link.isNullOrBlank()) Modifier else Modifier.clickable { (onOpenLink as (String) -> Unit)(link) },
            )
        }
        TextButton(onClick = { onRefresh.invoke() }) { Text(t("刷新")) }
        TextButton(onClick = { onDismiss.invoke() }) { Text(t("关闭")) }
    }
}
/** A settings navigation row as lowered code calls it: the tint as its packed value; defaults bits 8, 16 and 32 leave value, highlighted and the trailing icon at their defaults. */
fun InboxRow(icon: Int, title: String, tint: Long, value: String?, highlighted: Boolean, trailingIcon: Int, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    runInbox(composer) {
        // For example, defaults 40, which is 8 plus 32, gives a null value and the chevron icon
        // while highlighted is passed through as given.
        SettingsNavigationRow(
            icon, title, Color(tint.toULong()), if (defaults and 8 != 0) null else value, if (defaults and 16 != 0) false else highlighted,
            if (defaults and 32 != 0) R.drawable.settings_icon_chevron_right else trailingIcon, onClick,
        )
    }

/** The share-reward dialog as lowered code calls it. */
@Suppress("UNCHECKED_CAST")
fun ShareRewardsList(
    records: List<*>, loading: Boolean, submitting: Boolean, error: String?, submitCount: Int, onRefresh: () -> Unit,
    onSubmit: Function2<*, *, *>, onDismissError: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
) = runInbox(composer) {
    // The records cast is unchecked, so elements that are not ShareRewardRecord fail only when
    // ShareRewardDialog reads them.
    ShareRewardDialog(records as List<ShareRewardRecord>, loading, submitting, error, submitCount, onRefresh, onSubmit as (String, Uri) -> Unit, onDismissError, onDismiss)
}
