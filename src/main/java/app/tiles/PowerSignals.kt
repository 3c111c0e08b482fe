package app.tiles

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/** Re-reads the low power state when battery saver is switched on or off. */
internal class BatteryStateReceiver(private val policy: RenderPowerPolicy) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        policy.updateLowPowerState()
    }
}

/** Keeps the policy's thermal status current and re-reads the low power state on each change. */
internal class ThermalListener(private val policy: RenderPowerPolicy) : PowerManager.OnThermalStatusChangedListener {
    override fun onThermalStatusChanged(status: Int) {
        policy.thermalStatus = status
        policy.updateLowPowerState()
    }
}
