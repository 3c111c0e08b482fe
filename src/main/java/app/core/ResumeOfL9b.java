package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfL9b extends ContinuationImpl {
   public Object result;
   public int label;
   public final BitmapLoader owner;

   public ResumeOfL9b(BitmapLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so loadBitmap resumes from this frame instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBitmap(null, null, this);
   }
}
