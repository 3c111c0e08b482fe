package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountManager(private val context: Context, private val sessionStore: FocusSessionStore, private val offlineFocusStore: OfflineFocusStore, private val buddyFlowStore: BuddyFlowPrefs, private val inboxStore: InboxStore, private val userPreferences: UserPreferences, private val splashCharacterCache: SplashCharacterLoader) {

    private val sharedPreferences = context.getSharedPreferences("account_local_owner", Context.MODE_PRIVATE)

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


}
