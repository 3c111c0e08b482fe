/*
 * Frame of a suspended LeaderboardClient.request call. The endpoint, params, flags and Auth are
 * kept across suspension. Resuming stores the result, sets label's sign bit and re-enters request
 * with null and false for its other arguments plus this frame.
 */
package leaderboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.leaderboard.LeaderboardClient;
import io.github.jan.supabase.auth.Auth;

import java.io.IOException;
import java.util.Map;

public final class MapFetchContinuation extends ContinuationImpl {
    public String endpoint;
    public Map params;
    public Boolean optionalFlag;
    public Auth typeKey;
    public boolean flag;
    public final LeaderboardClient client;
    public int label;
    public Object result;

    public MapFetchContinuation(LeaderboardClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.request(null, false, null, null, this);
    }
}
