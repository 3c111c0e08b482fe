/*
 * Client-side binder proxy that asks a remote service to create a native face detector from a
 * wrapped object and a FaceDetectorConfig. It returns a CloseableHelper around the detector binder
 * sent back.
 */
package app.lifecycle;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.play_billing.e_2;

public final class NativeFaceDetectorProxy extends e_2 implements OutfitComponentsKt {
    public NativeFaceDetectorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final CloseableHelper createNativeDetector(ObjectWrapper objectWrapper, FaceDetectorConfig faceDetectorConfig) throws RemoteException {
        IInterface iInterface;
        Parcel data = g();
        int i = LoopTrack.flags;
        // Request layout: the wrapper's binder, the int 1, then the config's fields; the reply
        // returned by h(data, 1) carries one strong binder.
        data.writeStrongBinder(objectWrapper);
        data.writeInt(1);
        faceDetectorConfig.writeToParcel(data, 0);
        Parcel reply = h(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder yields null. A local object that already is a CloseableHelper is reused;
        // otherwise the binder is wrapped with the detector descriptor.
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            iInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            if (iInterface instanceof CloseableHelper) {
                iInterface = (CloseableHelper) iInterface;
            } else {
                iInterface = new CloseableHelper(readStrongBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector", 3);
            }
        }
        reply.recycle();
        return (CloseableHelper) iInterface;
    }
}
