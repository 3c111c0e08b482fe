/*
 * Renders the rankings dialog from a snapshot of the selection holder's state and picks one of
 * four bodies: loading, catalog failure, board list, or one board's page. Taps launch client calls
 * (loadBoards or select) on the caller's scope, and the holder's new state flows back in through
 * state. The caller owns three pieces of mutable state that open layers over the dialog:
 * selectedId for the open board, busy for the join or leave confirmation, and previewEntry for the
 * outfit preview. A board's first page is fetched by an effect once the rankings are idle.
 */
package leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelButton
import app.scene.PixelCard
import app.scene.PixelDialogFrame
import app.scene.PixelTitleBar
import app.ui.pixel.PixelScreenLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.PixelFontFamily

/**
 * The rankings dialog. Without a selected board it lists every board with its scene and the
 * join or leave button; with one it shows that board's ranking, the own rank and the way to the
 * next page. [busy] holds whether the join or leave confirmation is shown, [previewEntry] the
 * entry whose outfit is open.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SelectionDialogContent(
    client: LeaderboardClient,
    selectedBoard: RankingDefinition?,
    selectedPage: RankingPage?,
    selectedId: MutableState<String?>,
    state: State<RankingsState>,
    busy: MutableState<Boolean>,
    previewEntry: MutableState<RankingEntry?>,
    onClose: () -> Unit,
    scope: CoroutineScope,
    english: Boolean,
) {
    // One snapshot serves the whole composition, so every branch below sees the same loading,
    // error and busy flags.
    val rankings = state.value
    // The rows read the rankings through a state holder of their own, kept at the latest value.
    val rankingsState = remember { mutableStateOf(rankings) }.apply { value = rankings }
    // A null participation counts as not joined, so until the answer arrives the confirmation
    // offers to join.
    val joined = rankings.participation?.participation == "joined"
    // The overlays below are drawn after the Column in this Box, so they sit on top of the list.
    Box(Modifier.fillMaxSize().background(AppTheme.boardBackground)) {
        Column(
            Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // English reads the title's alternate text and the other language reads its primary
            // text; with no board open, the fixed dialog title is shown.
            val title = selectedBoard?.title?.let { if (english) it.alternate else it.primary }
                ?: localized("\u65c5\u884c\u699c", "Trail Rankings")
            // The back handler gets selectedId as well as onClose, so handleBack can act on the
            // open board before the dialog closes.
            PixelTitleBar(title = title, leading = localized("\u8fd4\u56de", "Back"), onBack = { handleBack(onClose, selectedId) })
            // The texts, the spinner and the button labels are the dialog's own lambdas.
            val content = { case: Int -> PixelScreenLambda(case) as @Composable LazyItemScope.() -> Unit }
            // These lambdas go into PixelButton content, so they are cast to the RowScope form,
            // while content's lambdas are cast to the LazyItemScope form for list items.
            val label = { case: Int -> PixelScreenLambda(case) as @Composable RowScope.() -> Unit }
            LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Branch order matters: loading hides everything else. An error replaces the list
                // only while no boards are known, so a failed refresh keeps the old list on
                // screen.
                when {
                    rankings.loading -> item(content = content(5))
                    rankings.hasError && rankings.boards.isEmpty() -> {
                        item(content = content(6))
                        item {
                            // The retry reloads the whole catalog, the same call as the refresh
                            // button in the list header.
                            PixelButton(onClick = { scope.launch { client.loadBoards() } }, modifier = Modifier.fillMaxWidth(), content = label(9))
                        }
                    }
                    selectedBoard == null -> {
                        item {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Joining or leaving is confirmed first; the button waits while a change runs.
                                PixelButton(
                                    onClick = { busy.value = true },
                                    modifier = Modifier.weight(1f),
                                    enabled = !rankings.changingParticipation,
                                ) { PixelComposableLambda(rankingsState, 0)(null) }
                                // Both header buttons stay disabled while a participation change
                                // runs, so the catalog is not reloaded during it.
                                PixelButton(
                                    onClick = { scope.launch { client.loadBoards() } },
                                    color = AppTheme.secondaryButtonColor,
                                    enabled = !rankings.changingParticipation,
                                    content = label(4),
                                )
                            }
                        }
                        // The empty notice is shown in addition to the rows, and with no boards
                        // the items call below adds zero rows.
                        if (rankings.boards.isEmpty()) item(content = content(7))
                        // RankingList returns an item lambda indexed by position into
                        // rankings.boards. The same count is passed to items, so indices stay in
                        // range.
                        val rows = RankingList(rankings.boards, rankingsState, client, selectedId, english, scope)
                        items(rankings.boards.size, itemContent = rows as @Composable LazyItemScope.(Int) -> Unit)
                    }
                    else -> {
                        // While the page is null, entries is empty, so the scene is drawn without
                        // walkers.
                        val entries = selectedPage?.entries.orEmpty()
                        item {
                            // The board's first page loads as its row would load it.
                            LaunchedEffect(selectedBoard.id, rankings.participation, rankings.loading) {
                                // The effect is keyed on board, participation and loading, so it
                                // runs again after a join or a finished catalog load.
                                // fetchBoardIfIdle decides whether a fetch is due.
                                fetchBoardIfIdle(rankingsState, selectedPage, client, selectedBoard)
                            }
                            // The scene is told whether this board's page is being fetched.
                            LeaderboardScene(selectedBoard.id, selectedBoard.metric, entries, selected = selectedBoard.id in rankings.busyBoards)
                        }
                        item {
                            // The period label needs the page, so a generic heading stands in
                            // until it arrives.
                            DialogText(selectedPage?.let { pageLabel(it, english) } ?: localized("\u672c\u671f\u6392\u540d", "Current period"))
                        }
                        // This item reads the page's own entry, so it is added only when me is
                        // present.
                        if (selectedPage?.me != null) {
                            item(content = PixelScreenContent(selectedPage, selectedBoard, english, 0) as @Composable LazyItemScope.() -> Unit)
                        }
                        if (selectedPage != null) {
                            // The empty notice is only for a loaded page with no entries; while
                            // the page is null, neither the notice nor any rows appear.
                            if (entries.isEmpty()) item(content = content(8))
                            items(entries.size) { index ->
                                RankingItemContent(index, entries, selectedPage, previewEntry, selectedBoard, english)
                            }
                        }
                        // A failed fetch takes precedence over the next-page button, so both are
                        // never shown together.
                        if (selectedBoard.id in rankings.failedBoards) {
                            item(content = content(6))
                            item {
                                // The retry repeats the failed kind of fetch: with a page already
                                // loaded it passes true, as the next-page button does; without one
                                // it passes false, as loadPage does for a first page.
                                PixelButton(
                                    onClick = { scope.launch { client.select(selectedBoard.id, selectedPage != null) } },
                                    modifier = Modifier.fillMaxWidth(),
                                    content = label(9),
                                )
                            }
                        } else if (selectedPage?.nextPosition != null) {
                            // The next page continues the same snapshot.
                            item {
                                // Disabled while this board is busy, so repeated taps cannot start
                                // overlapping fetches of the same board.
                                PixelButton(
                                    onClick = { scope.launch { client.select(selectedBoard.id, true) } },
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = selectedBoard.id !in rankings.busyBoards,
                                    content = label(10),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The confirmation covers the whole dialog while busy is true; join is fixed from the
        // snapshot when it composes.
        if (busy.value) {
            // Confirming joins when not joined and leaves otherwise.
            val join = !joined
            // Back in the frame only dismisses the confirmation and leaves the dialog and the open
            // board as they are.
            PixelDialogFrame(onBack = { busy.value = false }) {
                PixelCard(Modifier.align(Alignment.Center).padding(horizontal = 24.dp)) {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        (RankingConsentLambda(0, join) as @Composable () -> Unit)()
                        (RankingConsentLambda(1, join) as @Composable () -> Unit)()
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Cancel clears busy, the same as back in the frame, with no client
                            // call.
                            PixelButton(onClick = { busy.value = false }, modifier = Modifier.weight(1f), color = AppTheme.secondaryButtonColor) {
                                DialogText(localized("\u53d6\u6d88", "Cancel"))
                            }
                            // The confirm button's host gets the scope, client, join and busy, so
                            // it can run the change and close the confirmation itself.
                            Box(Modifier.weight(1f)) {
                                (ComposableLambdaHost(scope, client, join, busy, 0) as @Composable () -> Unit)()
                            }
                        }
                    }
                }
            }
        }
        // Composed last, the outfit preview sits above the confirmation as well; closing it clears
        // previewEntry.
        previewEntry.value?.let { entry -> EquipmentPreviewDialog(entry) { previewEntry.value = null } }
    }
}

/** A line of the dialog in the theme's text colour and the pixel font. */
@Composable
private fun DialogText(text: String) {
    // Fixed at 14 sp, used here for the period heading and the Cancel label.
    Text(text, color = AppTheme.textColor, fontSize = 14.sp, fontFamily = PixelFontFamily)
}
