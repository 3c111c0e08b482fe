package app.ui.pixel

/** Another name of the data source a spinner shows. */
typealias SomeServerEffect = app.scene.FocusSheetState
