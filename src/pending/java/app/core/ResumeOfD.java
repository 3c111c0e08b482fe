package app.core;

import app.holder2.BaseContinuation;

public final class ResumeOfD extends BaseContinuation {
   public Object result;
   public int label;
   public final AuthRepository owner;

   public ResumeOfD(AuthRepository owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so completeAccountDetachment resumes from this frame instead of starting
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.completeAccountDetachment(this);
   }
}
