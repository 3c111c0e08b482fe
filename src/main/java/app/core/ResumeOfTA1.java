/*
 * Suspension frame for BuddyApi.getSession: invokeSuspend saves the result, sets label's sign bit
 * and re-enters getSession with only this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfTA1 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BuddyApi owner;

   public ResumeOfTA1(BuddyApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getSession(this);
   }
}
