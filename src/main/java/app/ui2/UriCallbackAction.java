/*
 * Confirm callback that reads a name string and an optional Uri from two Compose states and passes
 * them to a two-argument callback as name then Uri. The two constructors differ in parameter order
 * and set kind, which decides how the stored states are read.
 */
package app.ui2;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriCallbackAction implements Function0 {
    public final int kind;

    public final MutableState nameState;

    public final Function2 onConfirm;

    public final MutableState uriState;

    /**
     * Kind 1: here nameState actually holds the Uri and uriState the name, and invoke reads them
     * with those casts.
     */
    public UriCallbackAction(MutableState mutableState, Function2 function2, MutableState mutableState2) {
        this.kind = 1;
        this.nameState = mutableState;
        this.onConfirm = function2;
        this.uriState = mutableState2;
    }

    public UriCallbackAction(Function2 onConfirm, MutableState nameState, MutableState uriState) {
        this.kind = 0;
        this.onConfirm = onConfirm;
        this.nameState = nameState;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.nameState.getValue();
                Uri uri = (Uri) this.uriState.getValue();
                this.onConfirm.invoke(str, uri);
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) this.nameState.getValue();
                // Kind 1 calls onConfirm only when a Uri is present, while kind 0 calls it even
                // with a null Uri.
                if (uri2 != null) {
                    String str2 = (String) this.uriState.getValue();
                    this.onConfirm.invoke(str2, uri2);
                }
                return Unit.INSTANCE;
        }
    }
}
