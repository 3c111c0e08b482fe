/*
 * Bundles two zero-argument actions in one class, picked by the constructor used and recorded in
 * variant. Variant 0 sends a focus-start event through the application's HapticPlayer, runs the
 * completion callback, then launches an AnimateLambda on the scope for the captured Animatable.
 * Variant 1 launches a DazepixelCoroutine at most once, guarded by a Boolean state. The three
 * Object fields hold different types per variant, and invoke's casts rely on that pairing.
 */
package app.ui2;

import app.audio.FocusStartEvent;
import app.audio.HapticPlayer;
import androidx.compose.runtime.MutableState;
import app.core.DazepixelCoroutine;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.UriHandler;
import app.suspend.AnimateLambda;
import com.melreno.dazepixel.DazepixelApplication;

public final class StartupAction implements Function0 {
    public final int variant;
    public final boolean $coinResult;
    public final Object $source;
    public final Object $callback;
    public final Object $focusTimerRunning$delegate;
    public final CoroutineScope $scope;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DazepixelApplication application = (DazepixelApplication) this.$source;
                Function0 $onComplete = (Function0) this.$callback;
                Animatable coinStartScale = (Animatable) this.$focusTimerRunning$delegate;
                HapticPlayer accountManager = application.getAccountManager();
                // Calling getClass() on a null HapticPlayer throws NullPointerException here,
                // before any event is sent or the callback runs.
                accountManager.getClass();
                accountManager.onEvent(FocusStartEvent.DEFAULT);
                $onComplete.invoke();
                AnimateLambda animateLambda = new AnimateLambda(coinStartScale, this.$coinResult, null, 3);
                Coroutines.launch(this.$scope, null, null, animateLambda, 3);
                return Unit.INSTANCE;
            default:
                MutableState running = (MutableState) this.$source;
                MutableState isTilted$delegate = (MutableState) this.$callback;
                MutableState gyroState$delegate = (MutableState) this.$focusTimerRunning$delegate;
                // Launch only once while the state is not yet set
                if (!((Boolean) running.getValue()).booleanValue()) {
                    // The flag is set before the launch, so a second invoke that arrives before
                    // the coroutine starts sees TRUE and does not launch again.
                    running.setValue(Boolean.TRUE);
                    // The third state (gyro) is passed before the second (isTilted), so the two
                    // swap places relative to the constructor.
                    DazepixelCoroutine dazepixelCoroutine = new DazepixelCoroutine(this.$coinResult, gyroState$delegate, isTilted$delegate, running, null);
                    Coroutines.launch(this.$scope, null, null, dazepixelCoroutine, 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * In variant 1, $buddyExpression$delegate becomes the running flag, $visible$delegate the
     * isTilted state and $buddyVisible$delegate the gyro state.
     */
    public StartupAction(UriHandler navigator, boolean $coinResult, CoroutineScope $drainJob, MutableState $buddyExpression$delegate, MutableState $visible$delegate, MutableState $buddyVisible$delegate) {
        this.variant = 1;
        this.$coinResult = $coinResult;
        this.$scope = $drainJob;
        this.$source = $buddyExpression$delegate;
        this.$callback = $visible$delegate;
        this.$focusTimerRunning$delegate = $buddyVisible$delegate;
    }

    public StartupAction(DazepixelApplication $this$drain, Function0 $onComplete, CoroutineScope $scope, Animatable $focusTimerRunning$delegate, boolean $coinResult) {
        this.variant = 0;
        this.$source = $this$drain;
        this.$callback = $onComplete;
        this.$scope = $scope;
        this.$focusTimerRunning$delegate = $focusTimerRunning$delegate;
        this.$coinResult = $coinResult;
    }
}
