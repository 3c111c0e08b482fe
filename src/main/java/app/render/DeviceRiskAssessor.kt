package app.render

import android.content.Context
import android.content.pm.PackageManager

/**
 * Device checks of PurchaseManager; kind selects the check.
 * 10: Google Play payments can be offered only where the Play Store app is installed.
 */
class DeviceRiskAssessor(
    @JvmField val kind: Int,
) : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
