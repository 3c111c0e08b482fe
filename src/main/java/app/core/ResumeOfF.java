package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfF extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthRepository owner;

   public ResumeOfF(AuthRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so signInWithCredentials resumes from this frame instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.signInWithCredentials(null, null, this);
   }
}
