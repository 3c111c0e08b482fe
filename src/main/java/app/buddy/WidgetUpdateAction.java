/*
 * A two-argument suspend lambda that calls HomeWidgetUpdater.updateAllWidgets for the given
 * DazepixelApplication. All three kinds run identical code. invoke builds a fresh instance through
 * create, runs its invokeSuspend at once and returns the Unit value, so the update completes
 * inside the invoke call.
 */
package app.buddy;

import app.lifecycle.HomeWidgetUpdater;
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;
import com.melreno.dazepixel.DazepixelApplication;
import com.melreno.dazepixel.widget.DazepixelWidgetProvider;

public final class WidgetUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values 0 and 1 keep their own branches, and every other value becomes 2 when create copies
     * the lambda.
     */
    public final int kind;
    public final DazepixelApplication application;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public WidgetUpdateAction(DazepixelApplication application, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0:
                return new WidgetUpdateAction(this.application, completion, 0);
            case 1:
                return new WidgetUpdateAction(this.application, completion, 1);
            default:
                return new WidgetUpdateAction(this.application, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) param1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) param2;
        switch (kind) {
            case 0: {
                // Each call builds a fresh instance bound to the given completion; invokeSuspend's
                // return value is discarded and Unit is returned.
                WidgetUpdateAction action = (WidgetUpdateAction) create(scope, completion);
                kotlin.Unit result = ed.h0_2.a;
                action.invokeSuspend(result);
                return result;
            }
            case 1: {
                WidgetUpdateAction action = (WidgetUpdateAction) create(scope, completion);
                kotlin.Unit result = ed.h0_2.a;
                action.invokeSuspend(result);
                return result;
            }
            default: {
                WidgetUpdateAction action = (WidgetUpdateAction) create(scope, completion);
                kotlin.Unit result = ed.h0_2.a;
                action.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value is handed to bb_2.b before the widget update runs.
                bb_2.b($result);
                int flags = DazepixelWidgetProvider.DEFAULT_UPDATE_FLAGS;
                // A plain call with no continuation, so nothing suspends between entry and the
                // Unit return.
                HomeWidgetUpdater.updateAllWidgets(this.application);
                return ed.h0_2.a;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                bb_2.b($result);
                int flags = DazepixelWidgetProvider.DEFAULT_UPDATE_FLAGS;
                HomeWidgetUpdater.updateAllWidgets(this.application);
                return ed.h0_2.a;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                bb_2.b($result);
                int flags = DazepixelWidgetProvider.DEFAULT_UPDATE_FLAGS;
                HomeWidgetUpdater.updateAllWidgets(this.application);
                return ed.h0_2.a;
            }
        }
    }
}
