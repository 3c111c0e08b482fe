package app.core;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps clearAccountState's index, name and job handle alive across suspensions.
 */
public final class ResumeOfA extends ContinuationImpl {
   public int index;
   public Object result;
   public int label;
   public String name;
   public Job value;
   public final AccountManager owner;

   public ResumeOfA(AccountManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so clearAccountState continues from this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.clearAccountState(null, this);
   }
}
