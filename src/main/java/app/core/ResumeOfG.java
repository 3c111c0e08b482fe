/*
 * Suspension frame for AuthRepository.switchToSavedBuddy: invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls switchToSavedBuddy again with this frame so it
 * continues.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfG extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthRepository owner;
   /**
    * Carries the flag across a suspension of switchToSavedBuddy.
    */
   public boolean flag;

   public ResumeOfG(AuthRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.switchToSavedBuddy(this);
   }
}
