/*
 * Suspension frame for WeatherRepository.fetchCondition: invokeSuspend stores the result, sets
 * label's sign bit and re-enters fetchCondition with null and this frame.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The long, double and int slots, scene, loader and lock keep fetchCondition's locals across
 * suspensions.
 */
public final class ResumeOfL9 extends ContinuationImpl {
   public long longSlot0;
   public long longSlot1;
   public double doubleSlot0;
   public double doubleSlot1;
   public int intSlot0;
   public int intSlot1;
   /**
    * Latest value delivered to invokeSuspend, read by fetchCondition when it resumes.
    */
   public Object result;
   /**
    * Negative while resuming, because invokeSuspend ORs in Integer.MIN_VALUE before each re-entry
    * into fetchCondition.
    */
   public int label;
   public final WeatherRepository owner;
   public SceneDefinition scene;
   public BitmapLoader loader;
   public Job lock;

   public ResumeOfL9(WeatherRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchCondition(null, this);
   }
}
