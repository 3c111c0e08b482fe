package app.camera.util

import billing.PurchaseManager
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * The Play Billing connection callback of a PurchaseManager: a finished setup publishes the
 * connection result (and restores purchases once connected), a lost service clears the
 * connection flags.
 */
class ConnectionListener(manager: PurchaseManager) : CameraCompatHelper(manager), BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        handleConnectionResult(result)
    }

    override fun onBillingServiceDisconnected() {
        clearState()
    }
}
