package billing

/** The web billing state under the name the paywall reads it by. */
typealias PurchaseState = WaffoBillingState
