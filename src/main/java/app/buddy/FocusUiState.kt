package app.buddy

/** The screens' state as the start-up jobs read it from the composition: the one [AppUiState]. */
typealias FocusUiState = AppUiState
