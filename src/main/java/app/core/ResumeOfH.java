/*
 * Suspension frame for FocusRepository.unequipItem: invokeSuspend stores the result, sets label's
 * sign bit and re-enters unequipItem with null, zero or false for every argument except this
 * frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfH extends ContinuationImpl {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeOfH(FocusRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.unequipItem(null, null, null, null, null, 0, 0, 0, null, null, false, null, this);
   }
}
