package app.core;

import app.holder2.BaseContinuation;

public final class ResumeOfM2 extends BaseContinuation {
   public Object result;
   public int label;
   public final FocusRepository owner;

   public ResumeOfM2(FocusRepository owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so purchaseOutfit resumes from this frame instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.purchaseOutfit(0, this);
   }
}
