// Stand-in for the API-level outline R8 put under h7.ApiCompat (framework TextClassificationContext calls kept apart for class verification): hands on to the real framework classes.
package h7

import android.view.textclassifier.TextClassificationContext

object ApiCompat {
    /** The outlined guard before the API 28 calls: nothing left to do when run. */
    @JvmStatic
    fun prepare() {
    }

    /** new TextClassificationContext.Builder(packageName, widgetType) */
    @JvmStatic
    fun contextBuilder(packageName: String, widgetType: String): TextClassificationContext.Builder =
        TextClassificationContext.Builder(packageName, widgetType)
}
