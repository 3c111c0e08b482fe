/*
 * WebViewClient that mirrors page loading into two Compose MutableState booleans. A page start
 * sets loading and clears the error, a finish clears loading, and a main-frame error clears
 * loading and sets the error.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadStateWebViewClient extends WebViewClient {
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState hasError;

    public LoadStateWebViewClient(androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState hasError) {
        super();
        this.isLoading = isLoading;
        this.hasError = hasError;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // hasError is left as is, so an error reported before the finish stays set.
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.isLoading.setValue(Boolean.TRUE);
        this.hasError.setValue(Boolean.FALSE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
        // Errors for subresources are ignored, while a null request is treated the same as a
        // main-frame error.
        if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
            this.isLoading.setValue(Boolean.FALSE);
            this.hasError.setValue(Boolean.TRUE);
        }
    }
}
