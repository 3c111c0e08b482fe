package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountManager(internal val context: Context, private val sessionStore: FocusSessionStore, internal val offlineFocusStore: OfflineFocusStore, private val buddyFlowStore: BuddyFlowPrefs, internal val inboxStore: InboxStore, private val userPreferences: UserPreferences, private val splashCharacterCache: SplashCharacterLoader) {

    /**
     * The form ServiceFactory 5 builds: the stores it does not pass are opened on the same
     * preference files the app's other instances use.
     */
    internal constructor(
        context: Context,
        equipmentCatalog: CachedMapLoader,
        buddyFlowStore: BuddyFlowPrefs,
        userPreferences: UserPreferences,
        offlineFocusStore: OfflineFocusStore,
        settings: UserPreferences,
        splashCharacterCache: SplashCharacterLoader,
    ) : this(context, FocusSessionStore(context), offlineFocusStore, buddyFlowStore, InboxStore(context), userPreferences, splashCharacterCache)

    /** The inbox kept on this device for the signed-in account. */
    internal val notificationCache: InboxStore get() = inboxStore

    /** The stores the account switch (SuspendTask2 25) empties, under the names it reads them by. */
    internal val focusSessionStore: FocusSessionStore get() = sessionStore
    internal val buddyWalkStore: BuddyFlowPrefs get() = buddyFlowStore
    internal val characterStore: UserPreferences get() = userPreferences
    internal val localCache: SplashCharacterLoader get() = splashCharacterCache

    private val sharedPreferences = context.getSharedPreferences("account_local_owner", Context.MODE_PRIVATE)

    /** The owner record of the local data, as the account switch reads it. */
    internal val accountPreferences get() = sharedPreferences

    /**
     * The mutex makes concurrent clearAccountState calls run one at a time.
     */
    private val mutex = Mutex()

    suspend fun clearAccountState(accountKey: String): Boolean {
        mutex.withLock {
            // Caches are released on the IO dispatcher while the lock is held. The result is true
            // whenever releasing completes without throwing.
            return withContext(Dispatchers.IO) {
                releaseOldAccountOwnedCaches(accountKey)
                true
            }
        }
    }

    /**
     * When [accountKey] is not the account the local data was kept for, the data of the old one
     * (running sessions, buddy flow, inbox, saved categories, splash character) is dropped, and
     * the new account becomes the owner.
     */
    private fun releaseOldAccountOwnedCaches(accountKey: String) {
        val owner = sharedPreferences.getString("owner", null)
        if (owner == accountKey) return
        if (owner != null) {
            sessionStore.preferences.edit().clear().apply()
            offlineFocusStore.prefs.edit().clear().apply()
            buddyFlowStore.clear()
            inboxStore.clear()
            userPreferences.saveCustomCategories(emptyList())
            splashCharacterCache.splashCharacterFile.delete()
        }
        sharedPreferences.edit().putString("owner", accountKey).apply()
    }
}
