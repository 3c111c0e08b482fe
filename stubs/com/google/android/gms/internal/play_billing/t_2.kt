// Renamed Play Billing internal logger (com.google.android.gms.internal.play_billing.zzc in billing 8.0.0): hands on to its warning log.
package com.google.android.gms.internal.play_billing

object t_2 {
    /** zzc.zzn(tag, message): logs a warning when the tag allows it. */
    @JvmStatic
    fun g(tag: String, message: String) = zzc.zzn(tag, message)
}
