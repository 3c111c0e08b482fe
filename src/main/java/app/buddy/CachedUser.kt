package app.buddy

/** The values the application caches for a user (DazepixelApplication.cachedUser). */
typealias CachedUser = LaunchCharacterVoice

/** The cached nickname, null when none was stored. */
fun CachedUser.nickname(): String? = text

/** The Play Billing state the main screen collects. */
typealias BillingState = billing.PlayBillingState
