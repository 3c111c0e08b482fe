package app.lifecycle;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

/** The native face detector creator interface that NativeFaceDetectorProxy implements. */
public interface OutfitComponentsKt extends IInterface {
    CloseableHelper createNativeDetector(ObjectWrapper objectWrapper, FaceDetectorConfig faceDetectorConfig) throws RemoteException;
}
