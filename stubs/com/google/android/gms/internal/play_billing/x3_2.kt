// Renamed Play Billing log event (com.google.android.gms.internal.play_billing.zzji in billing 8.0.0, the proto its BillingLogger sends through datatransport): joined to the real class.
package com.google.android.gms.internal.play_billing

typealias x3_2 = zzji
