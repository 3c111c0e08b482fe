/*
 * Holds the fixed onboarding script as a static list of OnboardingBeat entries, plus two small
 * lookups: a day label chosen by number, and a page's section taken from its scene key.
 */
package app.ui2;

import app.util2.CommonUtils;
import java.util.List;

public abstract class DialogueScript {
    /**
     * Ten beats in list order; only the last four carry a BeatAction, and they run EQUIP, LOOK,
     * NAME, then START.
     */
    public static final List dialogues = com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2.h(new OnboardingBeat[]{new OnboardingBeat("……你来啦。", "你是…？", null, null, 44), new OnboardingBeat("我？一个一直住在这块小屏幕里的小东西。", "待多久了？", null, null, 44), new OnboardingBeat("久到记不清了……一直在等一个会来的人。", "（点点头）", null, null, 60), new OnboardingBeat("我想出去看看世界——富士山、海、夜里的星。可我自己…动不了。", "为什么？", null, "AS20", 36), new OnboardingBeat("只有你认真做事的时候，我才有力气走。你的专注，就是我出发的动力。", "原来如此", null, "I", 20), new OnboardingBeat("不想专注也没事——只要你在，我们就能一起走走。", "好啊", null, "AS10", 52), new OnboardingBeat("看——专注会带回礼物。这是给你的第一批行头。", "真好看", BeatAction.EQUIP, null, 56), new OnboardingBeat("你希望我是什么样的？", "就你了", BeatAction.LOOK, null, 56), new OnboardingBeat("出发前…你想叫我什么？", "就叫这个", BeatAction.NAME, "AS13", 32), new OnboardingBeat("那，从今天起——我陪你。", "出发", BeatAction.START, "AS14", 48)});

    public static final String getDayLabel(int i) {
        // Only an i of 1 or 2 yields "homeday"; for example 0 or 3 go to
        // CommonUtils.concatIntString(i, "s") instead.
        return (1 > i || i >= 3) ? CommonUtils.concatIntString(i, "s") : "homeday";
    }

    /**
     * The section a page belongs to: its scene key (OnboardingBeatsKt.sceneKey). Pages of one
     * section share their scene, so moving between them needs no cross-fade.
     */
    public static final Object sectionOf(int i) {
        return OnboardingBeatsKt.sceneKey(i);
    }
}
