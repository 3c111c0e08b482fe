package app.ui2;

/**
 * Holds the arguments for one ProgressButton call. invoke always passes 1 to r2.p_2.M.
 */
public final class SpacerLambda implements td.n_2 {

    public final float off;
    public final td.a_2 onClick;
    public final androidx.compose.ui.Modifier Modifier;

    public SpacerLambda(float offsetVal, td.a_2 sizeCallback, androidx.compose.ui.Modifier modifier2Ref, int flag) {
        this.off = offsetVal;
        this.onClick = sizeCallback;
        this.Modifier = modifier2Ref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r2.e0_2 composer = (r2.e0_2) obj;
        FocusScreenKt.ProgressButton(this.off, this.onClick, this.Modifier, composer, r2.p_2.M(1));
        return ed.h0_2.a;
    }
}
