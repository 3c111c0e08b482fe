/*
 * Suspension frame for FocusRepository.fetchOutfitShop: invokeSuspend saves the incoming result,
 * sets label's sign bit and re-enters fetchOutfitShop with null and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfKCapital extends ContinuationImpl {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeOfKCapital(FocusRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchOutfitShop(null, this);
   }
}
