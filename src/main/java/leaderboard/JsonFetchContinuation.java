/*
 * Frame of a suspended LeaderboardClient.fetchParticipation call. json is kept across suspension,
 * and resuming stores the result, sets label's sign bit and re-enters fetchParticipation with null
 * and this frame.
 */
package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.leaderboard.LeaderboardClient;
import kotlinx.serialization.json.Json;

import java.io.IOException;

public final class JsonFetchContinuation extends ContinuationImpl {
    public Json json;
    public final LeaderboardClient client;
    public int label;
    public Object result;

    public JsonFetchContinuation(LeaderboardClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchParticipation(null, this);
    }
}
