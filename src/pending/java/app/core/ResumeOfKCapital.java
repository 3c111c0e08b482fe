package app.core;

import app.holder2.BaseContinuation;

public final class ResumeOfKCapital extends BaseContinuation {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeOfKCapital(FocusRepository owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so fetchOutfitShop resumes from this frame rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchOutfitShop(null, this);
   }
}
