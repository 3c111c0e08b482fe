/*
 * Holds the suspended state of LeaderboardUiKt.loadSceneImage. When resumed, it stores the result,
 * marks the label and re-enters loadSceneImage with itself as the continuation.
 */
package leaderboard;

public final class RetryingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public int label;
    public Object result;
    public RankingAsset this$0;

    public RetryingContinuation(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function reuses it.
        this.label |= Integer.MIN_VALUE;
        return LeaderboardUiKt.loadSceneImage(null, false, this);
    }
}
