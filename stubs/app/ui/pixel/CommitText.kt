// Renamed androidx.compose.ui.text.input.CommitTextCommand (app.ui.pixel.CommitText): joined to the real class.
package app.ui.pixel

typealias CommitText = androidx.compose.ui.text.input.CommitTextCommand
