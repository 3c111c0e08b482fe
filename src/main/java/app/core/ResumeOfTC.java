/*
 * Suspension frame for BuddyApi.joinMatch: invokeSuspend saves the result, sets label's sign bit
 * and re-enters joinMatch with null or zero for all seven other arguments and this frame last.
 */
package app.core;

import io.ktor.client.HttpClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.client.request.HttpRequestBuilder;

public final class ResumeOfTC extends ContinuationImpl {
   public int intSlot0;
   public int intSlot1;
   public int intSlot2;
   public int intSlot3;
   public Object result;
   public int label;
   public final BuddyApi owner;
   public BuddyApi api;
   public MatchJoinBody settings;
   public HttpClient client;
   /**
    * The client, the three request builders, the MatchJoinBody and the int slots hold joinMatch's
    * state between resumes.
    */
   public HttpRequestBuilder firstPayload;
   public HttpRequestBuilder secondPayload;
   public HttpRequestBuilder thirdPayload;

   public ResumeOfTC(BuddyApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.joinMatch(null, null, 0, null, null, null, null, this);
   }
}
