/*
 * Suspension frame for FocusRepository.submitFocusLog: invokeSuspend saves the result, sets
 * label's sign bit and re-enters submitFocusLog with null and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfI extends ContinuationImpl {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeOfI(FocusRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitFocusLog(null, this);
   }
}
