package com.melreno.dazepixel

import android.app.Application
import android.content.Intent
import app.camera2.LazyFactory
import bh.c0_2
import bh.h0_2
import bh.m
import com.google.android.gms.internal.mlkit_vision_face_bundled.ab_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ae_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import dh.n_2
import app.buddy.AuthCallbackEvent
import app.buddy.AuthFlowCoroutine
import app.buddy.LaunchCharacterVoice
import app.buddy.ProviderFactory
import app.buddy.ServiceFactory
import app.buddy.WidgetAction
import app.audio.GameSfxPlayer
import app.audio.HapticPlayer
import app.audio.FocusAudioPlayer
import app.audio.SoundEffectPlayer
import app.core.SceneRepository
import app.core.AuthRepository
import billing.PurchaseManager
import app.core.AppEvent
import app.core.ItemCatalog
import app.core.SpriteLoader
import app.core.UserPreferences
import app.focus.SuperFocusController
import app.localization.Localizer
import app.localization.LocalizationState
import yg.d0_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Locale
import dh.a0

class DazepixelApplication : Application() {
    val applicationScope = d0_2.c(ae_2.c(d0_2.e(), n_2.a.a0))

    @JvmField val themeProvider = ab_2.b(ServiceFactory(this, 1))
    @JvmField val launcherShortcuts = ab_2.b(ProviderFactory(1))
    @JvmField val localeManager = ab_2.b(ServiceFactory(this, 3))
    @JvmField val lifecycleTracker = ab_2.b(ProviderFactory(0))
    @JvmField val preferences = ab_2.b(ServiceFactory(this, 2))
    @JvmField val clock = ab_2.b(LazyFactory(27))
    @JvmField val remoteConfig = ab_2.b(ServiceFactory(this, 4))
    @JvmField val crashReporter = ab_2.b(ServiceFactory(this, 5))
    @JvmField val service0 = ab_2.b(ServiceFactory(this, 0))
    @JvmField val service6 = ab_2.b(ServiceFactory(this, 6))
    @JvmField val analytics = ab_2.b(ServiceFactory(this, 7))
    @JvmField val notifications = ab_2.b(ServiceFactory(this, 8))
    @JvmField val imageLoader = ab_2.b(ServiceFactory(this, 9))
    @JvmField val service11 = ab_2.b(ServiceFactory(this, 11))
    @JvmField val widgetManager = ab_2.b(ServiceFactory(this, 13))
    @JvmField val service16 = ab_2.b(ServiceFactory(this, 16))
    @JvmField val service17 = ab_2.b(ServiceFactory(this, 17))
    @JvmField val service19 = ab_2.b(ServiceFactory(this, 19))
    @JvmField val factory29 = ab_2.b(LazyFactory(29))
    @JvmField val database = ab_2.b(LazyFactory(28))
    @JvmField val repository = ab_2.b(ServiceFactory(this, 10))
    @JvmField val settingsStore = ab_2.b(ServiceFactory(this, 12))
    @JvmField val userSession = ab_2.b(ServiceFactory(this, 14))
    @JvmField val accountManager = ab_2.b(ServiceFactory(this, 15))
    @JvmField val subscriptionState = ab_2.b(ServiceFactory(this, 18))

    /** Shared app-wide bus for app intents coming from home screen widgets. */
    val widgetActions = h0_2.c<WidgetAction?>(null)
    val widgetActionFlow = c0_2(widgetActions)

    /** Cached per-user values, keyed by user id. */
    val userStates = LinkedHashMap<String, String>()

    /**
     * Locks on this application instance, so the value and the presence flag come from one
     * consistent view of the map.
     */
    @Synchronized
    fun getUserState(userId: String): LaunchCharacterVoice {
        // Presence is checked separately from get, so callers can tell a missing user from one
        // whose lookup returned null.
        val s = userStates.containsKey(userId)
        return LaunchCharacterVoice(
                s,
                userStates.get(userId),
        )
    }

    /**
     * Latest app event, tagged with a sequence number.
     */
    val eventFlow = h0_2.c<AuthCallbackEvent?>(null)

    val eventFlowReadOnly = c0_2(eventFlow)

    var sequence: Long = 0

    /**
     * Intents without data, including a null intent, start nothing; only data accepted by sf_2.e
     * launches AuthFlowCoroutine in applicationScope.
     */
    fun handleDeepLink(intent: Intent?) {
        val data = intent?.getData()
        if (data != null && sf_2.e(data)) {
            d0_2.A(
                    this.applicationScope,
                    null,
                    null,
                    AuthFlowCoroutine(this@DazepixelApplication, intent, null),
                    3,
            )
        }
    }

    /**
     * Each getter casts the stored value and throws ClassCastException if it holds another type.
     */
    fun getDatabase(): SpriteLoader =
            database.value as SpriteLoader

    fun getAccountManager(): HapticPlayer =
            accountManager.value as HapticPlayer

    fun getUserSession(): GameSfxPlayer =
            userSession.value as GameSfxPlayer

    fun getRepository(): ItemCatalog =
            settingsStore.value as ItemCatalog

    fun getSubscriptionState(): SuperFocusController =
            subscriptionState.value as SuperFocusController

    fun getSettingsStore(): UserPreferences =
            themeProvider.value as UserPreferences

    /** Sign-in and account detachment (ServiceFactory 4), as the deep link flow names it. */
    val authRepo: AuthRepository get() = remoteConfig.value as AuthRepository

    /** Publishes the result of an auth redirect. */
    fun offerAuthCallback(event: AppEvent) = emitEvent(this, event)

    fun emitEvent(event: AppEvent) = emitEvent(this, event)

    /** The cached values of [userId], as the main screen shows them before the profile loads. */
    fun cachedUser(userId: String): LaunchCharacterVoice = getUserState(userId)

    /** Play Billing (ServiceFactory 0) and the web checkout (ProviderFactory 1), as the paywall casts them. */
    val playSubscriptionManager: Any? get() = service0.value
    val promoSubscriptionManager: Any? get() = launcherShortcuts.value

    /** The widget actions the main screen collects (its effect, ColorSyncCoroutine, takes them up). */
    fun billingStateFlow() = widgetActionFlow

    /** Sound effects (ServiceFactory 14), under the names the screens use. */
    val soundPlayer: SoundEffectPlayer get() = userSession.value as SoundEffectPlayer
    fun soundPlayer(): SoundEffectPlayer = soundPlayer
    /** Super Focus tracking, as the buddy settle stops it. */
    fun sound(): SuperFocusController = focusController
    fun audio(): SoundEffectPlayer = soundPlayer
    fun getSoundEffects(): SoundEffectPlayer = soundPlayer

    /** Vibration (ServiceFactory 15). */
    val hapticPlayer: HapticPlayer get() = getAccountManager()
    fun haptics(): HapticPlayer = hapticPlayer

    /** Focus music (ServiceFactory 16). */
    fun music(): FocusAudioPlayer = service16.value as FocusAudioPlayer

    /** The sound settings (music and effects switches) live in the focus music player's state. */
    val soundSettings: FocusAudioPlayer get() = music()

    /** Ticks of the dragged pickers (app.feedback), made once per process. */
    private val motionFeedback by lazy { app.feedback.MotionFeedback(this) }
    fun motionFeedback(): app.feedback.MotionFeedback = motionFeedback

    /** Super Focus camera tracking (ServiceFactory 18). */
    val focusController: SuperFocusController get() = getSubscriptionState()

    /** The local data owner of the signed-in account (ServiceFactory 5). */
    fun getAccountManagerStore(): app.core.AccountManager = crashReporter.value as app.core.AccountManager

    /**
     * Loads the scene catalog, the equipment style table and the cached splash character ahead of
     * the screens that use them.
     */
    suspend fun preloadAssets() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        getRepository().getItems()
        (widgetManager.value as app.core.CachedMapLoader).loadMap()
        (notifications.value as app.core.SplashCharacterLoader).loadSplashCharacter()
    }

    /** Super Focus tracking under the names the focus jobs use. */
    fun tracker(): SuperFocusController = focusController
    fun focusGuard(): SuperFocusController = focusController

    /** The app events (auth results) after which the view model loads the profile again. */
    val timerEvents get() = eventFlowReadOnly

    /** Travel scenes (ServiceFactory 11). */
    fun sceneRepository(): SceneRepository = service11.value as SceneRepository

    /** The pinned scene and last destination live in the user's saved choices. */
    fun travelPreferences(): UserPreferences = getSettingsStore()

    /** The user's saved choices, as the settings screen names them. */
    val userPreferences: UserPreferences get() = getSettingsStore()

    /** The account's membership state (Play Billing, ServiceFactory 0), as the settings screen collects it. */
    val accountRepository: PurchaseManager get() = service0.value as PurchaseManager

    /** Focus music (ServiceFactory 16), as the settings screen names it. */
    val focusAudioPlayer: FocusAudioPlayer get() = music()

    /** The privacy policy and terms pages the inbox and settings link to, keyed "privacy" and "terms". */
    suspend fun loadWebPages(): Map<String, app.ui2.AppWebPage> = mapOf(
        "privacy" to app.ui2.AppWebPage(app.util2.LocaleText.get("隐私政策"), "https://www.studio.example/privacy"),
        "terms" to app.ui2.AppWebPage(app.util2.LocaleText.get("服务条款"), "https://www.studio.example/terms"),
    )

    /** The user's saved choices (ServiceFactory 1). */
    val appPreferences: UserPreferences get() = getSettingsStore()

    /** The user's saved choices ([appPreferences]) as a call; the [preferences] field is the focus-session store. */
    fun preferences(): UserPreferences = getSettingsStore()

    /** The sprite loader that getDatabase() yields. */
    val spriteLoader: SpriteLoader get() = getDatabase()

    /** The travel scene catalog the diary lists (getRepository()). */
    fun catalog(): ItemCatalog = getRepository()
    fun locations(): ItemCatalog = getRepository()
    /** The sprite ids the bundled pack can draw (the tile loader that analytics holds). */
    suspend fun availableSpriteIds(): Set<Int> = (analytics.value as app.tiles.TileLoader).availableIds()
    val sceneCatalog: ItemCatalog get() = getRepository()

    /** The last avatar drawn, for the sign-in screens' preview. */
    fun avatarStore(): app.core.AvatarStore = app.core.AvatarStore(appPreferences.prefs)

    override fun onCreate() {
        super.onCreate()

        // Initialize Localization Engine
        val lang: String = getSettingsStore().prefs.getString("language", "system") ?: "system"
        // Merge every bundled translation file into one map, once per process
        if (Localizer.translations.isEmpty()) {
            // Shadows the outer lang, which keeps the saved language preference; this one only
            // accumulates translations.
            var lang: Map<String, String> = emptyMap()
            val n: Iterator<String> = Localizer.translationFiles.iterator()
            while (n.hasNext()) {
                val pkg = n.next()
                // Map plus lets the right side win, so a key in a later file of translationFiles
                // overrides the same key from an earlier file.
                lang =
                        lang +
                        Json.Default
                                .decodeFromString<Map<String, String>>(
                                        this.assets
                                                .open(pkg)
                                                .bufferedReader()
                                                .use { it.readText() },
                                )
            }
            // Assigned once after the loop, so a partly merged map is never published.
            Localizer.translations = lang
        }
        val m = y9.ArityTag.h(lang)
        // get(0) yields null on an empty locale list, which falls back to the JVM default locale
        // below.
        val app = this.resources.configuration.locales.get(0)
        val lang3 = app?.language ?: Locale.getDefault().language
        // Pairs the saved preference ("system" when unset) with the current system language, so
        // both are available when the preference says to follow the system.
        Localizer.state.m(null, LocalizationState(m, lang3))
    }

    companion object {
        /** The Compose compiler's stability flags of this class; LazyFactory reads it before it builds. */
        @JvmField
        val stability: Int = 0

        /** Publishes [event] with the next sequence number; the counter restarts at 1 after Long.MAX_VALUE. */
        @JvmStatic
        fun emitEvent(application: DazepixelApplication, event: AppEvent) {
            // Starting from 0, the first event carries 1, the second 2.
            val current = application.sequence
            var next = 1L
            // Stepping from Long.MAX_VALUE to 1 avoids wrapping to Long.MIN_VALUE.
            if (current != Long.MAX_VALUE) {
                next = 1L + current
            }
            application.sequence = next
            application.eventFlow.m(null, AuthCallbackEvent(next, event))
        }
    }
}
