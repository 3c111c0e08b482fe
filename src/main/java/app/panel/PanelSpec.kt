// The plainest class its one user needs: a branch of app.ui.pixel.DispatchFunction (a restart lambda that no
// caller builds) hands it to app.reward.ui.ContentRenderer.
package app.panel

/** What a panel shows: its [title] and its [body] text. */
class PanelSpec(@JvmField val title: String, @JvmField val body: String)
