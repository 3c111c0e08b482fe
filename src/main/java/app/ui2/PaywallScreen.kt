/*
 * Builds the premium paywall in Compose. showPaywall collects the purchase and Waffo billing
 * state, keeps a valid plan selected and hands that state to the dialog content. membershipPlans
 * draws the Waffo plan list, the checkout button, an error line, the billing footer and the policy
 * links. State flows one way: both managers expose state flows that are collected here, and user
 * actions call back into the managers (refresh, startCheckout, consumeCheckoutUrl), whose new
 * state recomposes the screen. A checkout URL in Waffo state is opened in the browser and then
 * consumed, and PaywallScreen and Paywall run these composables as lambdas with a composer passed
 * in by the caller.
 */
package app.ui2

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import billing.Language
import billing.PurchaseManager
import billing.WaffoBillingManager
import billing.WaffoBillingPlan
import app.util2.LocaleText
import scene.PixelButton
import scene.PixelButtonRetry
import scene.PixelRow
import scene.PixelShape
import theme.AppTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.je_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R

/**
 * Five features, each pairing a drawable with its label; PaywallScreen.features exposes this list
 * cast to List<PremiumFeature>.
 */
val premiumFeatures = ec_2.h(arrayOf(
    PremiumFeature(R.drawable.premium_feature_bags, "赠送 48 格传说背包"),
    PremiumFeature(R.drawable.premium_feature_boost, "专注经验 ×1.5"),
    PremiumFeature(R.drawable.premium_feature_unlimited, "不限每日专注时长"),
    PremiumFeature(R.drawable.premium_feature_dashboard, "热力图与完整日志"),
    PremiumFeature(R.drawable.premium_feature_widgets, "桌面小组件")
))

/**
 * Nine benefits for the benefit grid; the first four labels repeat those of premiumFeatures but
 * with different icons.
 */
val paywallIcons = ec_2.h(arrayOf(
    PremiumBenefit(R.drawable.paywall_icon_bag, "赠送 48 格传说背包"),
    PremiumBenefit(R.drawable.paywall_icon_bolt, "专注经验 ×1.5"),
    PremiumBenefit(R.drawable.paywall_icon_infinity, "不限每日专注时长"),
    PremiumBenefit(R.drawable.paywall_icon_chart, "热力图与完整日志"),
    PremiumBenefit(R.drawable.icon_hourglass, "离开后完整计时"),
    PremiumBenefit(R.drawable.icon_moon_stars_fill, "离线专注"),
    PremiumBenefit(R.drawable.paywall_icon_sparkles, "外观与能力提取"),
    PremiumBenefit(R.drawable.paywall_icon_grid, "桌面小组件"),
    PremiumBenefit(R.drawable.paywall_icon_sliders, "四维调音 & 音乐模式")
))

val highlightColor = Color(4280372270)

/** The paywall dialog's full-screen backdrop (AppTheme.background) as its packed colour, for the lowered dialog content. */
@JvmField val panelBackground: Long = app.theme.PaletteValues.parchment

@Composable
fun dotSeparator() {
    Text(
        text = "·",
        color = AppTheme.onSurface.copy(alpha = 0.42f),
        fontSize = 14.sp,
        fontFamily = FontFamily.Monospace
    )
}

/**
 * Small underlined text that runs onClick when tapped; its size follows AppTheme.scaled(10),
 * unlike the fixed 14.sp of the dot separator.
 */
@Composable
fun linkButton(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        color = AppTheme.onSurface.copy(alpha = 0.68f),
        fontSize = AppTheme.scaled(10).sp,
        textDecoration = TextDecoration.Underline
    )
}

/**
 * Full-width checkout button whose body is either a 16.dp spinner while expanded is true or the
 * bold label; enabled and color come from the caller, so showing the spinner does not by itself
 * disable the button.
 */
@Composable
@JvmName("planActionButton")
fun planActionButton(
    onClick: () -> Unit,
    color: Color,
    enabled: Boolean,
    expanded: Boolean,
    text: String
) {
    PixelButton(
        onClick,
        Modifier.fillMaxWidth(),
        color,
        enabled,
        66
    ) {
        if (expanded) {
            CircularProgressIndicator(
                modifier = Modifier.width(16.dp),
                color = AppTheme.onSurface
            )
        } else {
            Text(
                text = text,
                color = AppTheme.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Paywall host: collects both manager states, keeps the selection, error and success flags across
 * recompositions, and wires them into the dialog content and the notice popup.
 */
@Composable
fun showPaywall(
    purchaseManager: PurchaseManager,
    waffoManager: WaffoBillingManager,
    showCloseButton: Boolean,
    onDismiss: () -> Unit
) {
    // The State holders are kept alongside the delegated values because the dialog content
    // receives the holders and reads them itself.
    val purchaseStateHolder = purchaseManager.state.collectAsState()
    val waffoStateHolder = waffoManager.state.collectAsState()
    val purchaseState by purchaseStateHolder
    val waffoState by waffoStateHolder
    // The composition context must be an Activity; any other context makes this cast throw.
    val activity = LocalContext.current as Activity
    val navigator = LocalUriHandler.current

    // The yearly product id is the first choice; the effect below moves the selection to the first
    // store product when the store list lacks it.
    val selectedPlanId = remember { mutableStateOf("example.dazepixel.premium.yearly") }
    val errorMessage = remember { mutableStateOf<PaywallNotice?>(null) }
    // Latches the success dismissal so onDismiss runs once per server-premium result; it is reset
    // each time a new checkout URL opens.
    val purchaseSuccessHandled = remember { mutableStateOf(false) }

    // Remembered per manager and onDismiss so the dialog gets a stable lambda; it clears any
    // purchase error before closing.
    val handleDismiss: () -> Unit = remember(purchaseManager, onDismiss) {
        {
            purchaseManager.clearPurchaseError()
            onDismiss()
        }
    }

    // Keeps the selection on a product the store offers.
    LaunchedEffect(purchaseState.products, purchaseState.ownedProductIds) {
        val products = purchaseState.products
        // Example: with products [monthly, lifetime] and yearly selected, the selection becomes
        // monthly; an empty list leaves the selection unchanged.
        if (products.isNotEmpty() && products.none { it.productId == selectedPlanId.value }) {
            selectedPlanId.value = products.first().productId
        }
    }

    // Keyed on a constant, so the refresh runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        waffoManager.refresh()
    }

    // Opens a pending checkout in the browser.
    LaunchedEffect(waffoState.checkoutUrl) {
        // Null means there is nothing to open; the effect also runs with null after the URL is
        // consumed, and stops here.
        val url = waffoState.checkoutUrl ?: return@LaunchedEffect
        purchaseSuccessHandled.value = false
        navigator.openUri(url)
        // Called after opening so the manager can drop the URL; if the URL stays set, the key does
        // not change and this effect does not run again.
        waffoManager.consumeCheckoutUrl()
    }

    // Closes the paywall once the server reports the membership.
    LaunchedEffect(purchaseState.serverPremium, purchaseSuccessHandled.value) {
        // serverPremium is compared with true, so both null and false keep the paywall open. This
        // path calls onDismiss directly rather than handleDismiss, so the purchase error is not
        // cleared.
        if (purchaseState.serverPremium == true && !purchaseSuccessHandled.value) {
            purchaseSuccessHandled.value = true
            onDismiss()
        }
    }

    // With the platform default width off and decorFitsSystemWindows false, the content can span
    // the full window, and the content is responsible for handling insets.
    je_2.a(
        handleDismiss,
        DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        // Shared state goes in as MutableState or State holders, so writes made inside the
        // content, such as a new selection or an error notice, are seen by the effects above.
        DialogContentLambda(
            handleDismiss,
            waffoManager,
            showCloseButton,
            activity,
            purchaseManager,
            waffoStateHolder,
            errorMessage,
            purchaseStateHolder,
            selectedPlanId,
            purchaseSuccessHandled,
            navigator
        ).invoke(currentComposer, 0)
    }

    // The notice is composed after the dialog, and dismissing it only clears errorMessage, leaving
    // the paywall open.
    val notice = errorMessage.value
    if (notice != null) {
        InboxMessageContent(
            message = notice,
            onDismiss = { errorMessage.value = null }
        )
    }
}

/**
 * Draws the Waffo plan section. An empty list shows either a loading state or an unavailable
 * message with a retry button; otherwise the selectable plans are shown. Both cases are followed
 * by the checkout button, an error line, the billing footer and the links.
 */
@Composable
fun membershipPlans(
    waffoManager: WaffoBillingManager,
    waffoPlans: List<WaffoBillingPlan>,
    waffoLoading: Boolean,
    waffoLaunching: Boolean,
    waffoPaying: Boolean,
    waffoError: String?,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenTermsOfService: () -> Unit
) {
    // Starts as the error text and is cleared below unless plans are shown, so the error appears
    // under the button only for a non-empty list; the empty-list view prints the error itself.
    var selectedPlanId: String? = waffoError
    val compactTextSize = AppTheme.scaled(10)
    // This selection is separate from showPaywall's; it defaults to Language.YEARLY and falls back
    // to the first plan through the effect below.
    val selectedPlanId2 = remember { mutableStateOf(Language.YEARLY) }

    // Falls back to the first plan when the selected one is not offered.
    LaunchedEffect(waffoPlans) {
        if (waffoPlans.isNotEmpty() && waffoPlans.none { it.planId == selectedPlanId2.value }) {
            selectedPlanId2.value = waffoPlans.first().planId
        }
    }

    if (waffoPlans.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading with no plans, only the spinner and loading text are shown; the retry
            // button appears once loading has stopped.
            if (waffoLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.width(20.dp),
                    color = AppTheme.onSurface
                )
                Text(
                    text = LocaleText.pick("正在加载会员方案…", "Loading membership plans…"),
                    color = AppTheme.onSurface.copy(alpha = 0.68f),
                    fontSize = compactTextSize.sp
                )
            } else {
                Text(
                    text = LocaleText.pick("暂时无法读取会员方案", "Membership plans are temporarily unavailable"),
                    color = AppTheme.onSurface,
                    fontSize = AppTheme.scaled(13).sp,
                    textAlign = TextAlign.Center
                )
                if (waffoError != null) {
                    Text(
                        text = LocaleText.translate(waffoError),
                        color = AppTheme.accent,
                        fontSize = compactTextSize.sp
                    )
                }
                val retryLabel = LocaleText.translate("重试")
                // Retry calls waffoManager.refresh directly, the same action as the Refresh
                // Membership link below.
                PixelButtonRetry(
                    text = retryLabel,
                    onClick = waffoManager::refresh,
                    color = AppTheme.primary
                )
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (plan in waffoPlans) {
                val selected = selectedPlanId2.value == plan.planId
                // Rows stop taking taps while a checkout is launching or paying, so the selected
                // plan cannot change during a running checkout.
                val selectionEnabled = !waffoLaunching && !waffoPaying
                val planModifier = Modifier.fillMaxWidth()
                    .clickable(enabled = selectionEnabled) { selectedPlanId2.value = plan.planId }
                // Both branches use the same price content and differ only in the frame: PixelRow
                // for the selected plan, and a dark translucent pixel-shaped box for the others.
                val planContent: @Composable () -> Unit = { PlanPriceContent(plan).invoke(currentComposer, 0) }
                if (selected) {
                    PixelRow(planModifier, PaddingValues(12.dp)) {
                        planContent()
                    }
                } else {
                    Box(
                        modifier = planModifier
                            .background(Color.Black.copy(alpha = 0.24f), PixelShape)
                            .padding(12.dp)
                    ) {
                        planContent()
                    }
                }
            }
        }
    }
    // Null when there are no plans, or when a new list lacks the selection before the fallback
    // effect has run; the button is then disabled.
    val selectedPlan = waffoPlans.firstOrNull { it.planId == selectedPlanId2.value }
    val actionEnabled = selectedPlan != null && !waffoLaunching && !waffoPaying
    // Remembered per plan and manager; the null check repeats the enabled guard in case the lambda
    // runs with no plan.
    val onActionClick: () -> Unit = remember(selectedPlan, waffoManager) {
        { if (selectedPlan != null) waffoManager.startCheckout(selectedPlan) }
    }
    // The label depends only on waffoPaying; waffoLaunching instead replaces the label with the
    // spinner.
    val checkoutLabel = LocaleText.translate(if (waffoPaying) "已是会员" else "继续")
    planActionButton(
        onClick = onActionClick,
        color = if (actionEnabled) AppTheme.buttonActive else AppTheme.buttonDisabled,
        enabled = actionEnabled,
        expanded = waffoLaunching,
        text = checkoutLabel
    )
    // Example: an error with two plans keeps the text so it is shown here, while an error with no
    // plans is cleared because the empty view already printed it.
    if (waffoError == null || waffoPlans.isEmpty()) {
        selectedPlanId = null
    }
    if (selectedPlanId != null) {
        Text(
            text = LocaleText.translate(selectedPlanId),
            color = AppTheme.accent,
            fontSize = compactTextSize.sp,
            textAlign = TextAlign.Center
        )
    }
    // The footer is shown in every state, including while the plans are loading.
    val billingFooterText = LocaleText.pick(
        "将在浏览器中安全完成付款。订阅会自动续订，付款与取消规则见服务条款。",
        "Complete payment securely in your browser. Subscriptions renew automatically; see the Terms for payment and cancellation details."
    )
    Text(
        text = billingFooterText,
        color = AppTheme.onSurface.copy(alpha = 0.5f),
        fontSize = AppTheme.scaled(9).sp,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp
    )
    // Refresh sits beside the policy links, separated by dots, and calls the same refresh action
    // as the retry button.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        linkButton(
            text = LocaleText.pick("刷新会员", "Refresh Membership"),
            onClick = waffoManager::refresh
        )
        dotSeparator()
        linkButton(
            text = LocaleText.translate("隐私政策"),
            onClick = onOpenPrivacyPolicy
        )
        dotSeparator()
        linkButton(
            text = LocaleText.translate("服务条款"),
            onClick = onOpenTermsOfService
        )
    }
}

/** The paywall's lists and its plan section under the names the lowered paywall dialog uses. */
object PaywallScreen {
    /** The features listed at the top of the paywall. */
    @Suppress("UNCHECKED_CAST")
    val features: List<PremiumFeature> get() = premiumFeatures as List<PremiumFeature>

    /** The benefits, laid out two per row. */
    @Suppress("UNCHECKED_CAST")
    val benefits: List<PremiumBenefit> get() = paywallIcons as List<PremiumBenefit>

    /** [membershipPlans] with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun purchaseSection(
        controller: WaffoBillingManager,
        plans: List<WaffoBillingPlan>,
        loading: Boolean,
        launching: Boolean,
        paying: Boolean,
        error: String?,
        onOpenPrivacyPolicy: () -> Unit,
        onOpenTermsOfService: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The composable lambda is cast to its (Composer, Int) form and run with the caller's
        // composer; 0 is passed instead of the changed flag.
        val body: @Composable () -> Unit = {
            membershipPlans(controller, plans, loading, launching, paying, error, onOpenPrivacyPolicy, onOpenTermsOfService)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The paywall of the main screen. The plans and the purchase go through the billing managers behind the two
 * subscription managers; it closes itself once either membership is active.
 */
@Suppress("UNCHECKED_CAST")
fun Paywall(
    playManager: billing.PlaySubscriptionManager,
    promoManager: billing.PromoSubscriptionManager,
    isSubscribed: Boolean,
    onDismiss: Function0<*>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // The effect is keyed on isSubscribed, so a change to true runs onDismiss once; while
    // subscribed, the paywall itself is not composed.
    val body: @Composable () -> Unit = {
        LaunchedEffect(isSubscribed) {
            if (isSubscribed) onDismiss.invoke()
        }
        if (!isSubscribed) {
            // isSubscribed is always false on this line, so showPaywall is asked to hide its close
            // button.
            showPaywall(playManager, promoManager, isSubscribed) { onDismiss.invoke() }
        }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
