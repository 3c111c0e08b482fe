// Renamed Play Billing BillingResult (com.android.billingclient.api): joined to the real class.
package support

typealias BillingResult = com.android.billingclient.api.BillingResult
