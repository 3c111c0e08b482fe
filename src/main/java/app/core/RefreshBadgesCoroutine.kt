/*
 * Runs one FocusRepository fetch picked by caseIndex; when called as a suspend function type it
 * ignores the scope argument.
 */
package app.core

class RefreshBadgesCoroutine(
    private val caseIndex: Int,
    private val source: FocusRepository,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? =
        when (caseIndex) {
            0, 4, 10 -> source.fetchDailyStats()
            1, 5 -> source.fetchFocusDiary(100)
            3 -> source.equipmentCatalog.loadMap()
            6, 8, 12 -> source.fetchOutfits()
            else -> source.fetchProfile()
        }
}
