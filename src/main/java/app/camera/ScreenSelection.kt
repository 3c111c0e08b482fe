package app.camera

import app.buddy.AccountViewModel
import app.buddy.AppUiState
import app.buddy.Destination

/*
 * The screen names DispatchTask's kind 14 (the main screen's tab switch) reads and calls, joined
 * to the state's destination and the view model's navigation.
 */

/** The screen shown now. */
internal val AppUiState.screen: Destination get() = destination

/** Shows [screen]. */
internal fun AccountViewModel.selectScreen(screen: Destination) = navigateTo(screen)
