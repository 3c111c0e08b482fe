/*
 * Adapts ChatComponents.ChatMessageItem to a two-argument composable lambda, replaying a room
 * member, a message and its display values with the Composer taken from the first argument.
 */
package app.ui2;

import app.model.BuddyChatMessage;
import app.model.BuddyRoomMember;
import app.scene.TravelSceneState;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {

    public final BuddyRoomMember member;
    public final BuddyChatMessage message;
    public final long seconds;
    public final float offset;
    public final int index;
    public final int count;
    public final boolean miss;
    public final long action;
    public final TravelSceneState state;
    public final kotlin.jvm.functions.Function0 callback;
    public final int flag;

    /**
     * Values reach ChatMessageItem in this order. seconds and action are both long, and index and
     * count are both int, so swapping either pair compiles but puts values in the wrong places.
     */
    public ScreenContentLambda2(BuddyRoomMember memberRef, BuddyChatMessage message, long sec, float offset,
                                int index, int count, boolean miss, long action, TravelSceneState scene, kotlin.jvm.functions.Function0 callback, int flag) {
        this.member = memberRef;
        this.message = message;
        this.seconds = sec;
        this.offset = offset;
        this.index = index;
        this.count = count;
        this.miss = miss;
        this.action = action;
        this.state = scene;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ChatComponents.ChatMessageItem(this.member, this.message, this.seconds, this.offset, this.index, this.count,
                this.miss, this.action, this.state, this.callback,
                composer, r2.p_2.M(this.flag | 1));
        return ed.h0_2.a;
    }
}
