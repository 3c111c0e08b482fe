package billing

/** The Play Billing manager under the name the main screen and the paywall hand it as. */
typealias PlaySubscriptionManager = PurchaseManager

/** The Play Billing state under the name the main screen reads it as. */
typealias PlaySubscriptionState = PlayBillingState

/** The web checkout manager under the name the main screen and the paywall hand it as. */
typealias PromoSubscriptionManager = WaffoBillingManager

/** The web checkout state under the name the main screen reads it as. */
typealias PromoSubscriptionState = WaffoBillingState
