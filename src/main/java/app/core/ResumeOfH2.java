/*
 * Suspension frame for AuthRepository.prepareAccountDetachment: invokeSuspend saves the result,
 * sets the sign bit of label so the call counts as a resume, and calls prepareAccountDetachment
 * with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOfH2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthRepository owner;
   /**
    * Keeps this string across a suspension of prepareAccountDetachment.
    */
   public String value;

   public ResumeOfH2(AuthRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prepareAccountDetachment(this);
   }
}
