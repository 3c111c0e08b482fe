/*
 * Suspension frame for CharacterRepository.resumeFrom: invokeSuspend stores the result, sets
 * label's sign bit and re-enters resumeFrom with this frame, which also carries a Job and an int
 * index.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfS extends ContinuationImpl {
   public Object result;
   public int label;
   public final CharacterRepository owner;
   public Job value;
   public int index;

   public ResumeOfS(CharacterRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeFrom(this);
   }
}
