/*
 * Ignores its input and returns CleanupAction(14, webView) when kind is 0, otherwise the WebView
 * itself.
 */
package app.ui2

import android.webkit.WebView
import app.ui.pixel.CleanupAction

class WebViewFactory(val webView: WebView, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> CleanupAction(14, webView)
      else -> webView
    }
  }
}
