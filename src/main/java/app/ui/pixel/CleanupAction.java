package app.ui.pixel;

import android.view.ActionMode;
import android.webkit.WebView;
// import app.backhandler.BackHandlerHolder;
// import app.callbacks.ErrorCallbackHolder;
import app.closures.Cleanup;
import androidx.compose.runtime.MutableState;
import app.focus.FocusNotifier;
import app.focus.SuperFocusController;
import app.launch.ActivityLauncher;
// import app.loader.FlagHolder;
// import app.loader.ListenerHolder;
// import app.loader.SessionHolder;
import app.model.Outfit;
import app.pending.Pending;
// import app.render.RenderHost;
import app.reward.RewardController;
import app.reward.ui.RewardScreen;
// import app.scene.SceneController;
// import app.session.SessionHandle;
// import app.suspend.LoadState;
// import app.suspend.SuspendJob;
import app.ui.composeui.ConversationHost;
import app.ui.composeui.ScopeHolder;
import app.ui.window.ComponentHost;
import app.ui.window.OverlayView;
import app.ui2.HelperController;

/**
 * Releases the resource held by the target; the type selects how.
 */
public final class CleanupAction implements Cleanup {
    /**
     * Types 0 to 16 have their own case. Any other value marks a FlagHolder disposed.
     */
    public final int type;
    public final Object target;

    public CleanupAction(int n, Object object) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 13: {
                ((SuperFocusController)this.target).reset();
                return;
            }
            // Left out: SessionHolder, SessionHandle are not identifiable (see README)
//             case 16: {
//                 SessionHolder sessionHolder = (SessionHolder)this.target;
//                 SessionHandle sessionHandle = sessionHolder.session;
//                 if (sessionHandle != null) {
//                     // The handle is marked inactive before the holder drops it, so anything still
//                     // holding the handle sees it stopped. A missing session is allowed.
//                     sessionHandle.active = false;
//                 }
//                 sessionHolder.session = null;
//                 return;
//             }
            // Left out: ListenerHolder is not identifiable (see README)
//             case 15: {
//                 ListenerHolder listenerHolder = (ListenerHolder)this.target;
//                 listenerHolder.listener = null;
//                 return;
//             }
            // Left out: SuspendJob is not identifiable (see README)
//             case 0: {
//                 SuspendJob suspendJob = (SuspendJob)this.target;
//                 suspendJob.stop();
//                 return;
//             }
            // Left out: LoadState is not identifiable (see README)
//             case 9: {
//                 LoadState state = (LoadState)this.target;
//                 // reset runs before loading is set to FALSE.
//                 state.reset();
//                 state.loading.setValue(Boolean.FALSE);
//                 return;
//             }
            // Left out: RenderHost is not identifiable (see README)
//             case 8: {
//                 RenderHost renderHost = (RenderHost)this.target;
//                 renderHost.cleanup();
//                 return;
//             }
            // Left out: BackHandlerHolder is not identifiable (see README)
//             case 2: {
//                 BackHandlerHolder backHandlerHolder = (BackHandlerHolder)this.target;
//                 ActivityLauncher launcher = backHandlerHolder.launcher;
//                 if (launcher == null) {
//                     // Unregistering needs the launcher's registry and key. Removal before
//                     // initialisation therefore throws instead of doing nothing.
//                     throw new IllegalStateException("Launcher has not been initialized");
//                 }
//                 launcher.registry.unregister(launcher.key);
//                 return;
//             }
            // Left out: ErrorCallbackHolder is not identifiable (see README)
//             case 5: {
//                 ErrorCallbackHolder errorCallbackHolder = (ErrorCallbackHolder)this.target;
//                 errorCallbackHolder.onError.invoke();
//                 return;
//             }
            case 12: {
                FocusNotifier focusNotifier = (FocusNotifier)this.target;
                focusNotifier.notifications.manager.cancel(null, 2100);
                return;
            }
            case 14: {
                WebView webView = (WebView)this.target;
                // Loading is stopped before destroy, because a destroyed WebView must not be
                // called again.
                webView.stopLoading();
                webView.destroy();
                return;
            }
            // Left out: SceneController is not identifiable (see README)
//             case 10: {
//                 SceneController sceneController = (SceneController)this.target;
//                 sceneController.dismiss(true);
//                 return;
//             }
            case 11: {
                HelperController helperController = (HelperController)this.target;
                helperController.release();
                return;
            }
            case 1: {
                MutableState mutableState = (MutableState)this.target;
                // Writes null only when a value is present, so an already empty state is not
                // written again. A value that is not an Outfit throws ClassCastException.
                if ((Outfit)mutableState.getValue() != null) {
                    mutableState.setValue(null);
                }
                return;
            }
            case 7: {
                OverlayView overlayView = (OverlayView)this.target;
                // Detach and clear first. removeViewImmediate then takes the view out of the
                // window manager synchronously, as the last step.
                overlayView.detach();
                androidx.lifecycle.p0_2.i(overlayView, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            }
            case 3: {
                RewardScreen rewardScreen = (RewardScreen)this.target;
                RewardController rewardController = rewardScreen.controller;
                Pending pending = rewardController.pending;
                if (pending != null) {
                    // Any pending work is cancelled before the controller is reset.
                    pending.cancel();
                }
                rewardController.reset();
                ActionMode actionMode = rewardScreen.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Cleared so that a repeated remove does not finish the same ActionMode twice.
                rewardScreen.actionMode = null;
                return;
            }
            case 6: {
                ComponentHost componentHost = (ComponentHost)this.target;
                componentHost.dismiss();
                // Dismissed before its content is disposed.
                componentHost.content.dispose();
                return;
            }
            case 4: {
                ScopeHolder scopeHolder = (ScopeHolder)((ConversationHost)this.target).state.getValue();
                if (scopeHolder != null) {
                    // The scope is closed only if one exists, and the state keeps its value.
                    scopeHolder.close();
                }
                return;
            }
        }
        // Left out: FlagHolder is not identifiable (see README)
//         ((FlagHolder)this.target).disposed = true;
    }
}
