package app.buddy

/** The values the application caches for a user (DazepixelApplication.cachedUser). */
typealias CachedUser = LaunchCharacterVoice

/** The cached nickname, null when none was stored. */
fun CachedUser.nickname(): String? = text

/** The pending widget action the main screen's effect (ColorSyncCoroutine) collects and takes up. */
typealias BillingState = WidgetAction
