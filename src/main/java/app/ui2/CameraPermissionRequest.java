/*
 * Runs when the camera-based focus mode is picked. From a captured flag and the camera permission,
 * it either raises a dialog flag, selects the mode, or asks for permission. dialogState and
 * permissionRequestState are Compose MutableStates shared with the composable that built this
 * action, and only that code reads them.
 */
package app.ui2;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.FocusMode;
import app.suspend.SuspendTask;
import app.util2.ContextCompatHelper;

public final class CameraPermissionRequest implements Function0 {
    public final boolean cameraEnabled;
    public final Context context;
    public final Function1 onModeSelected;
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final MutableState permissionRequestState;
    public final ManagedActivityResultLauncher backCallback;


    public CameraPermissionRequest(boolean cameraEnabled, Context context, Function1 onModeSelected, CoroutineScope scope, MutableState dialogState, MutableState permissionRequestState, ManagedActivityResultLauncher backCallback) {
        this.cameraEnabled = cameraEnabled;
        this.context = context;
        this.onModeSelected = onModeSelected;
        this.scope = scope;
        this.dialogState = dialogState;
        this.permissionRequestState = permissionRequestState;
        this.backCallback = backCallback;
    }

    @Override
    public final Object invoke() {
        // When the camera flag is off, only the dialog flag is raised and no permission check
        // happens.
        if (!this.cameraEnabled) {
            this.dialogState.setValue(Boolean.TRUE);
        } else if (ContextCompatHelper.checkPermissionGranted(this.context, "android.permission.CAMERA") == 0) {
            this.onModeSelected.invoke(FocusMode.SUPER);
        } else {
            this.permissionRequestState.setValue(Boolean.TRUE);
            // Otherwise the request flag is raised first. A SuspendTask holding the launcher and
            // that same state is then launched in the captured scope.
            Coroutines.launch(this.scope, null, null, new SuspendTask(this.backCallback, this.permissionRequestState, null, 20), 3);
        }
        return Unit.INSTANCE;
    }
}
