/*
 * Routes launch and new intents to the application's deep-link handler and to the widget-action
 * bus, then shows the Compose overlay content in the activity's content frame. onCreate sets this
 * up once per instance. onNewIntent repeats the routing for intents sent to a running instance.
 * onResume asks the checkout manager to launch any pending checkout.
 */
package com.melreno.dazepixel

import android.content.Intent
import bh.m
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.backhandler.f_2
import app.buddy.WidgetAction
import app.buddy.overlayLambda
import billing.WaffoBillingManager
import c3.setContent

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deep-link handling runs before the widget mapping, and both run before any UI is built.
        val app = this.getApplication() as DazepixelApplication
        app.handleDeepLink(intent = this.getIntent())
        this.handleWidgetIntent(intent = this.getIntent())

        enableEdgeToEdge()

        val wic = WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView())
        // Passing false to both asks the system for light-coloured status and navigation bar
        // icons.
        wic.setAppearanceLightStatusBars(false)
        wic.setAppearanceLightNavigationBars(false)
        val layoutParams = f_2.a
        var viewRootAndroidComposeView =
                this.getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        // If the content frame already holds a ComposeView, its content is replaced and the method
        // returns, so none of the owner setup below runs.
        if (viewRootAndroidComposeView != null) {
            viewRootAndroidComposeView.setParentCompositionContext(parent = null)
            viewRootAndroidComposeView.setContent(content = overlayLambda)
            return
        }
        viewRootAndroidComposeView =
                ComposeView(this)
                        .apply {
                            setParentCompositionContext(parent = null)
                            setContent(content = overlayLambda)
                        }
        val decorView = this.getWindow().getDecorView()
        // A new ComposeView needs lifecycle, ViewModel-store and saved-state owners on the decor
        // view. Each one is set only when absent, so an owner that is already attached is kept.
        if (decorView.findViewTreeLifecycleOwner() == null)
                decorView.setViewTreeLifecycleOwner(this)
        if (decorView.findViewTreeViewModelStoreOwner() == null)
                decorView.setViewTreeViewModelStoreOwner(this)
        if (decorView.findViewTreeSavedStateRegistryOwner() == null)
                decorView.setViewTreeSavedStateRegistryOwner(this)
        this.setContentView(viewRootAndroidComposeView, layoutParams)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls return this newest intent instead of the launch
        // intent.
        this.setIntent(intent)
        val app = this.getApplication() as DazepixelApplication
        app.handleDeepLink(intent = intent)
        this.handleWidgetIntent(intent = intent)
    }

    /**
     * This runs on every resume, including the return from an external checkout.
     */
    override fun onResume() {
        super.onResume()
        ((this.getApplication() as DazepixelApplication).launcherShortcuts.value as WaffoBillingManager).launchPendingCheckout()
    }

    fun handleWidgetIntent(intent: Intent?) {
        // Only the two widget action strings map to a WidgetAction. A null intent or any other
        // action returns early, so nothing is published.
        val action =
                when (intent?.getAction()) {
                    "com.melreno.dazepixel.action.WIDGET_START" -> WidgetAction.START_FOCUS
                    "com.melreno.dazepixel.action.WIDGET_PAYWALL" -> WidgetAction.OPEN_PAYWALL
                    else -> null
                }
                        ?: return
        (this.getApplication() as DazepixelApplication).widgetActions.m(null, action)
    }
}
