/*
 * Builds one AppSnapshot by launching six repository fetches as concurrent children of the
 * receiver scope, then reading four local stores while some of those fetches may still be running,
 * and finally awaiting the rest. Any exception from an async fetch is rethrown at its await.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadAppState(repo: FocusRepository): AppSnapshot {
    val profileAsync = async { repo.fetchProfile() }
    val dailyAsync = async { repo.fetchDailyStats() }
    val outfitsAsync = async { repo.fetchOutfits() }
    val categoriesAsync = async { repo.fetchFocusCategories() }
    val focusStatsAsync = async { repo.fetchFocusCategoryStats() }
    val diaryAsync = async { repo.fetchDiary() }
    val profile = profileAsync.await()
    val daily = dailyAsync.await()
    val outfits = outfitsAsync.await()
    val diary = diaryAsync.await()
    // These four loads run on the calling coroutine only after profile, daily, outfits and diary
    // have been awaited, while categories and category stats may still be in flight.
    val equipmentById = repo.equipmentCatalog.loadMap()
    val cachedNotifications = repo.notificationCache.load()
    val session = repo.sessionStore.loadSession()
    val cached = repo.offlineFocusStore.readSession()
    val focusCategories = categoriesAsync.await()
    val focusCategoryStats = focusStatsAsync.await()

    return AppSnapshot(
        profile = profile,
        daily = daily,
        outfits = outfits,
        diary = diary,
        equipmentById = equipmentById,
        notifications = cachedNotifications,
        sessionState = session,
        offlineFocus = cached,
        focusCategories = focusCategories,
        focusCategoryStats = focusCategoryStats
    )
}
