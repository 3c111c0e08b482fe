/*
 * Turns a fixed choice into a no-argument action. invoke maps index to a value, hands that value
 * to onItemClick, and returns ed.h0_2.a after every branch.
 */
package app.ui2;

import app.buddy.Destination;

public final class SectionSelectLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Indexes 0 to 2 send the boxed Integers 0 to 2, indexes 3 to 9 send strings, and indexes 10
     * to 13 send a Destination. Any other value, including a negative one, sends
     * Destination.DIARY.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public SectionSelectLambda(int item27, kotlin.jvm.functions.Function1 onItemClick1) {
        this.index = item27;
        this.onItemClick = onItemClick1;
    }

    // Each kind passes its own fixed value to the callback.
    @Override
    public final Object invoke() {
        int mode = this.index;
        switch (mode) {
            case 0:
                Object currentTab = 0;
                onItemClick.invoke(currentTab);
                break;
            case 1:
                Object currentTab1 = 1;
                onItemClick.invoke(currentTab1);
                break;
            case 2:
                Object currentTab2 = 2;
                onItemClick.invoke(currentTab2);
                break;
            case 3:
                // Indexes 3 and 7 both send "discard", 5 and 8 both send "extract_style", and 6
                // and 9 both send "extract_stat"; only index 4 sends "keep".
                onItemClick.invoke("discard");
                break;
            case 4:
                onItemClick.invoke("keep");
                break;
            case 5:
                onItemClick.invoke("extract_style");
                break;
            case 6:
                onItemClick.invoke("extract_stat");
                break;
            case 7:
                onItemClick.invoke("discard");
                break;
            case 8:
                onItemClick.invoke("extract_style");
                break;
            case 9:
                onItemClick.invoke("extract_stat");
                break;
            case 10:
                onItemClick.invoke(Destination.SETTINGS);
                break;
            case 11:
                onItemClick.invoke(Destination.DIARY);
                break;
            case 12:
                onItemClick.invoke(Destination.GACHA);
                break;
            case 13:
                onItemClick.invoke(Destination.INVENTORY);
                break;
            default:
                // Falls back to the same Destination.DIARY that index 11 sends.
                onItemClick.invoke(Destination.DIARY);
        }
        return ed.h0_2.a;

    }
}
