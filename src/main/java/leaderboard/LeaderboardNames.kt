package leaderboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow

// The rankings screens reach the same few classes under several names; these join them.

/** The rankings holder: it loads the catalog and each board's pages through the client. */
typealias LeaderboardViewModel = SelectionState
typealias LeaderboardClient = SelectionState
typealias RankingActions = SelectionState

typealias LeaderboardDefinition = RankingDefinition
typealias LeaderboardPage = RankingPage
typealias RankingNpcAsset = RankingAsset

/** The card's join effect is the row's effect: it loads the board's first page when idle. */
typealias RankingJoinEffect = RankingRowAction

val SelectionState.flow: StateFlow<RankingsState> get() = state

suspend fun SelectionState.fetch() = loadBoards()

suspend fun SelectionState.refresh() = loadBoards()

suspend fun SelectionState.loadPage(id: String) = select(id, false)

suspend fun SelectionState.loadRanking(id: String, force: Boolean) = select(id, force)

/** Boards whose page is being fetched. */
val RankingsState.loadingIds: Set<String> get() = busyBoards

/** False while the catalog loads. */
val RankingsState.enabled: Boolean get() = !loading

/** The participation answer, "joined" or "not_joined", once known. */
val RankingsState.status: String? get() = participation?.participation

val RankingPage.startsAt: String get() = periodStart

val RankingPage.endsAt: String get() = periodEnd

val RankingEntry.id: String get() = participantId

/** The row of the sprite the character stands on, from the top. */
val RankingAsset.baseline: Double? get() = characterBottom

val RankingEntry.displayName: String get() = name

val RankingEntry.portraitUrl: String? get() = portraitURL

/** The entry's character sheets: it walks in the rankings and sits on the home card. */
val RankingEntry.npcAssets: RankingSceneResources? get() = sceneResources

val RankingSceneResources.base: RankingAsset get() = walk

val RankingSceneResources.outfit: RankingAsset get() = seat

/** The signed-in participant's own entry; read only where the page has one. */
val RankingPage.ownEntry: RankingEntry get() = requireNotNull(me)

val RankingEntry.value: Long get() = score

/** The back press over an open layer held in [state]: it closes the layer first, as [handleBack] does. */
@Suppress("UNCHECKED_CAST")
fun back(onBack: () -> Unit, state: MutableState<Any?>) = handleBack(onBack, state as MutableState<String?>)
