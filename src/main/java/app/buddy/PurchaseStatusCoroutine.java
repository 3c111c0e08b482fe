/*
 * Reads a billing state and, when it reports a positive entitlement revision, launches a
 * FocusLoopCoroutine for the view model. The state value decides how the shared MutableState is
 * read: as PlayBillingState for 0, and as WaffoBillingState for any other value. create copies the
 * view model, the state holder and the variant into a new instance, and invoke runs that copy at
 * once and always returns Unit.
 */
package app.buddy;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import billing.PlayBillingState;
import billing.WaffoBillingState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;

import kotlinx.coroutines.CoroutineScope;
import concurrent.Coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PurchaseStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Must match the type of value held in billingStateFlow, because invokeSuspend casts to that
   * type without checking.
   */
  public final int state;
  public final AccountViewModel viewModel;
  public final MutableState billingStateFlow;

  public PurchaseStatusCoroutine(AccountViewModel c, MutableState mutableState, Continuation continuation, int i) {
    super(2, continuation);
    this.state = i;
    this.viewModel = c;
    this.billingStateFlow = mutableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    int i = this.state;
    MutableState stateFlow = billingStateFlow;
    switch (i) {
      case 0: {
        PurchaseStatusCoroutine c = new PurchaseStatusCoroutine(viewModel, stateFlow, continuation, 0);
        return c;
      }
      default: {
        // Any state other than 0 becomes 1 in the copy; both values take the Waffo branch.
        PurchaseStatusCoroutine c2 = new PurchaseStatusCoroutine(viewModel, stateFlow, continuation, 1);
        return c2;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = state;
    CoroutineScope jsonSource = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (i) {
      case 0: {
        PurchaseStatusCoroutine c= (PurchaseStatusCoroutine) create(jsonSource, continuation);
        c.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        PurchaseStatusCoroutine c2 = (PurchaseStatusCoroutine) create(jsonSource, continuation);
        c2.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int i = state;
    Unit unit = Unit.INSTANCE;
    AccountViewModel c = this.viewModel;
    Object obj3 = billingStateFlow;
    switch (i) {
      case 0: {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        Object subState = ((MutableState) obj3).getValue();
        PlayBillingState PlayBillingState = (PlayBillingState) subState;
        // A revision of 0 or less launches nothing. Any positive revision launches, so every run
        // that sees a positive value starts another FocusLoopCoroutine.
        if (PlayBillingState.getServerEntitlementRevision() > 0L) {
          // The new job gets the view model and variant 5 and runs in the scope obtained from that
          // view model.
          Coroutines.launch(androidx.lifecycle.p0_2.h(c), null, null, new FocusLoopCoroutine(c, null, 5), 3);
        }
        return unit;
      }
      default: {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        Object subState2 = ((MutableState) obj3).getValue();
        WaffoBillingState WaffoBillingState = (WaffoBillingState) subState2;
        if (WaffoBillingState.getEntitlementRevision() > 0L) {
          Coroutines.launch(androidx.lifecycle.p0_2.h(c), null, null, new FocusLoopCoroutine(c, null, 5), 3);
        }
        return unit;
      }
    }
  }
}
