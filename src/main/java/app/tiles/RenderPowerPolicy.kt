/*
 * Combines a saved user setting, Android's battery saver, thermal status and an override field
 * into one low-power flag for rendering. The setting defaults on for low-RAM devices or those with
 * under 3.5 GiB of memory. Init computes the flag once, then registers a power-save receiver, a
 * thermal listener on Q and later, and a memory-trim callback, each given this policy. setEnabled
 * saves the setting before recomputing.
 */
package app.tiles

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import app.graphics.MemoryTrimCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Central policy for avoidable visual work. The normal drawing path remains full quality until Android
 * reports an actual power/lifecycle pressure signal or the override setting is on (by default on low-RAM devices).
 */
internal class RenderPowerPolicy(context: Context) {
    private val prefs = context.getSharedPreferences("render-power-policy", Context.MODE_PRIVATE)
    private val powerManager = context.getSystemService(PowerManager::class.java)!!
    private val deviceDefault = context.getSystemService(ActivityManager::class.java)!!.let { am ->
        val info = ActivityManager.MemoryInfo().also(am::getMemoryInfo)
        // 3_584 × 1024 × 1024 is 3,758,096,384 bytes, so a 3 GiB device gets the setting on by
        // default.
        am.isLowRamDevice || info.totalMem < 3_584L * 1024L * 1024L
    }
    private val enabledState = MutableStateFlow(prefs.getBoolean("enabled", deviceDefault))
    val enabledFlow = enabledState.asStateFlow()
    /**
     * Below Q this stays NONE unless assigned from outside, so the thermal check never passes on
     * its own there.
     */
    var thermalStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) powerManager.currentThermalStatus else PowerManager.THERMAL_STATUS_NONE
    private val lowPowerState = MutableStateFlow(false)
    val lowPowerFlow = lowPowerState.asStateFlow()

    init {
        updateLowPowerState()
        val receiver = BatteryStateReceiver(this)
        val filter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        // The receiver-export flag overload exists only from Tiramisu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) powerManager.addThermalStatusListener(ThermalListener(this))
        context.registerComponentCallbacks(MemoryTrimCallback(1, this))
    }

    /**
     * Any one of the four signals turns low power on.
     */
    fun updateLowPowerState() {
        lowPowerState.value = enabledState.value ||
            powerManager.isPowerSaveMode || thermalStatus >= PowerManager.THERMAL_STATUS_SEVERE || batterySaverOverride
    }
    var batterySaverOverride = false

    /** The power-saving setting of the settings panel: saved, then applied at once. */
    fun setEnabled(enabled: Boolean) {
        // apply() writes to disk asynchronously, while the flow updates at once.
        prefs.edit().putBoolean("enabled", enabled).apply()
        enabledState.value = enabled
        updateLowPowerState()
    }
}
