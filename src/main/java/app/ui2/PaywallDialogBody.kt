package app.ui2

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelDialogFrame
import app.util2.LocaleText
import billing.PlayBillingState
import billing.PurchaseManager
import billing.WaffoBillingManager
import billing.WaffoBillingState
import theme.AppTheme

/**
 * The body of the paywall dialog: the member benefits, the store plans (a tap selects one), the
 * web checkout plans through [membershipPlans], a restore of earlier store purchases and the
 * privacy and terms links. A store error is handed on as the paywall's notice and cleared in the
 * manager.
 */
@Composable
fun PaywallDialogContent(
    onDismiss: () -> Unit,
    waffoManager: WaffoBillingManager,
    showCloseButton: Boolean,
    activity: Activity,
    purchaseManager: PurchaseManager,
    waffoState: WaffoBillingState,
    errorMessage: MutableState<PaywallNotice?>,
    purchaseState: PlayBillingState,
    selectedPlanId: MutableState<String>,
    purchaseSuccessHandled: MutableState<Boolean>,
    navigator: UriHandler,
) {
    LaunchedEffect(purchaseState.errorMessage) {
        val error = purchaseState.errorMessage ?: return@LaunchedEffect
        errorMessage.value = PaywallNotice(LocaleText.translate("购买失败"), error)
        purchaseManager.clearPurchaseError()
    }
    Box(Modifier.fillMaxSize().background(AppTheme.background)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (showCloseButton) {
                Text(
                    "✕",
                    color = AppTheme.onSurface,
                    fontSize = 18.sp,
                    modifier = Modifier.align(Alignment.End).clickable(onClick = onDismiss).padding(8.dp),
                )
            }
            Text(
                LocaleText.translate("开通会员"),
                color = AppTheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            PaywallScreen.benefits.forEach { benefit ->
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Image(painterResource(benefit.drawable), null, Modifier.size(20.dp))
                    Text(LocaleText.translate(benefit.label), color = AppTheme.onSurface, fontSize = 13.sp)
                }
            }
            purchaseState.products.forEach { product ->
                val selected = product.productId == selectedPlanId.value
                val owned = product.productId in purchaseState.ownedProductIds
                Column(
                    Modifier
                        .fillMaxWidth()
                        .border(2.dp, if (selected) AppTheme.selectedColor else Color.Transparent)
                        .background(Color.Black.copy(alpha = 0.12f))
                        .clickable { selectedPlanId.value = product.productId }
                        .padding(12.dp),
                ) {
                    Text(product.name, color = AppTheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(
                        product.formattedPrice + " / " + product.periodLabel +
                            (if (owned) "  " + LocaleText.translate("已是会员") else ""),
                        color = AppTheme.onSurface,
                        fontSize = 12.sp,
                    )
                    product.trialLabel?.let { Text(it, color = AppTheme.captionColor, fontSize = 11.sp) }
                }
            }
            membershipPlans(
                waffoManager,
                waffoState.plans,
                waffoState.loading,
                waffoState.purchasing,
                waffoState.accessActive,
                waffoState.message,
                { navigator.openUri("https://www.studio.example/privacy") },
                { navigator.openUri("https://www.studio.example/terms") },
            )
            linkButton(LocaleText.translate("恢复购买")) {
                // A restored membership closes the paywall once the server confirms it.
                purchaseManager.restorePurchases()
            }
        }
    }
}

/** The paywall's notice: [message]'s title and text over a scrim; a tap closes it. */
@Composable
fun InboxMessageContent(message: PaywallNotice, onDismiss: () -> Unit) {
    PixelDialogFrame(onBack = onDismiss) {
        Column(
            Modifier.align(Alignment.Center).padding(32.dp).background(AppTheme.background).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(message.title, color = AppTheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(message.message, color = AppTheme.onSurface, fontSize = 13.sp)
        }
    }
}
