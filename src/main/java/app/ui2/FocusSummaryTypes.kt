package app.ui2

/** What the end-of-focus card (app.pixel.PixelComposableLambda case 3) shows: the summary data. */
typealias FocusSummary = app.model.FocusSummaryData
