/*
 * Suspension frame for FocusRepository.postMatchCode: after storing the result and setting label's
 * sign bit, invokeSuspend passes owner and this frame to the static postMatchCode.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStatic extends ContinuationImpl {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeStatic(FocusRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FocusRepository.postMatchCode(this.owner, this);
   }
}
