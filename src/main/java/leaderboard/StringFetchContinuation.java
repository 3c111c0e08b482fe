/*
 * Frame of a suspended LeaderboardClient.fetchPage call. Two strings, json and an index are kept
 * across suspension. Resuming stores the result, sets label's sign bit and re-enters fetchPage
 * with null, null, 0 and this frame.
 */
package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.leaderboard.LeaderboardClient;
import kotlinx.serialization.json.Json;

import java.io.IOException;

public final class StringFetchContinuation extends ContinuationImpl {
    public String bottom;
    public String end;
    public Json json;
    public int index;
    public final LeaderboardClient client;
    public int label;
    public Object result;

    public StringFetchContinuation(LeaderboardClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchPage(null, null, 0, this);
    }
}
