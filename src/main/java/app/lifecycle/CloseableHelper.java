package app.lifecycle;

import android.os.IBinder;
import com.google.android.gms.internal.play_billing.e_2;

/** The binder proxy of a native face detector that NativeFaceDetectorProxy.createNativeDetector returns. */
public final class CloseableHelper extends e_2 {
    public CloseableHelper(IBinder remote, String descriptor, int tag) {
        super(remote, descriptor, tag);
    }
}
