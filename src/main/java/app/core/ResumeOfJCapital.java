/*
 * Suspension frame for FocusRepository.loadAccessoryCollection: invokeSuspend saves the result,
 * sets label's sign bit and re-enters with 0 and this frame; slotIndex is an int kept on the frame
 * between resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfJCapital extends ContinuationImpl {
   public Object result;
   public int label;
   public final FocusRepository owner;
   public int slotIndex;

   public ResumeOfJCapital(FocusRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadAccessoryCollection(0, this);
   }
}
