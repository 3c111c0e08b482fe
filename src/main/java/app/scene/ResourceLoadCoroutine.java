/*
 * Suspend lambda that, when started, sets a MutableState to true. The variant field only picks
 * which branch runs, and all four branches end in the same setValue(true). invoke builds a fresh
 * instance for the given continuation through create and runs its invokeSuspend body directly. The
 * state change therefore happens before invoke returns.
 */
package app.scene;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.Easing;
import app.ui2.BuddyQuote;
import app.ui2.FocusSummaryKt;
import app.ui2.InboxScreenKt;
import app.ui2.OnboardingKt;
import app.ui2.SplashScreenKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;
    public final MutableState value$delegate;

    public ResourceLoadCoroutine(int variant, Continuation continuation, MutableState value$delegate) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.variant            = variant;
        this.value$delegate     = value$delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies this lambda for a new continuation, keeping the variant and the shared state. Any
        // variant above 2, or any negative one, comes back as 3.
        switch (this.variant) {
            case 0:  return new ResourceLoadCoroutine(0, continuation, this.value$delegate);
            case 1:  return new ResourceLoadCoroutine(1, continuation, this.value$delegate);
            case 2:  return new ResourceLoadCoroutine(2, continuation, this.value$delegate);
            default: return new ResourceLoadCoroutine(3, continuation, this.value$delegate);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                ResourceLoadCoroutine semesterLoadingOverlay$1 = (ResourceLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                Unit o = Unit.INSTANCE;
                // The body never returns the suspension marker, so invoke returns Unit without
                // waiting.
                semesterLoadingOverlay$1.invokeSuspend(o);
                return o;
            }

            case 1: {
                ResourceLoadCoroutine agendaLoadingRow$1 = (ResourceLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                Unit o = Unit.INSTANCE;
                agendaLoadingRow$1.invokeSuspend(o);
                return o;
            }

            case 2: {
                ResourceLoadCoroutine skeletonBlock$1 = (ResourceLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                Unit o = Unit.INSTANCE;
                skeletonBlock$1.invokeSuspend(o);
                return o;
            }

            default: {
                ResourceLoadCoroutine audioRoutingSelector$1 = (ResourceLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                Unit o = Unit.INSTANCE;
                audioRoutingSelector$1.invokeSuspend(o);
                return o;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons ret1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // result goes through ResultKt.throwOnFailure before the state is set, so anything
                // it throws leaves the state unchanged.
                ResultKt.throwOnFailure(result);
                Easing easing1 = PixelInfoKt.easeOut;
                // Later runs set the same true value again; nothing in this class sets the state
                // back to false.
                this.value$delegate.setValue(true);
                return Unit.INSTANCE;

            case 1:
                CoroutineSingletons ret2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BuddyQuote buddyQuote = FocusSummaryKt.defaultQuote;
                this.value$delegate.setValue(true);
                return Unit.INSTANCE;

            case 2:
                CoroutineSingletons ret3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Easing easing2 = SplashScreenKt.EaseOut;
                this.value$delegate.setValue(true);
                return Unit.INSTANCE;

            default:
                CoroutineSingletons ret4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                float f = InboxScreenKt.detailSpringThreshold;
                this.value$delegate.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
