/*
 * Function1 that writes an int into a MutableIntState, with mode choosing how the int is taken
 * from the argument.
 */
package app.ui2;

public final class IntSetterAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState target;

    public IntSetterAction(int mode, androidx.compose.runtime.MutableIntState target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                int intValue = (Integer) value;
                target.setIntValue(intValue);
                break;
            default:
                // Any mode other than 0 keeps only the low 32 bits of
                // f5.IntSizeBits.packed(value); for example, a packed value of 0x0000006400000032
                // gives 0x32, which is 50.
                int i = (int) (f5.IntSizeBits.packed(value) & 0xFFFFFFFFL);
                target.setIntValue(i);
                break;
        }
        return ed.h0_2.a;
    }
}
