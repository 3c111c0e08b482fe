/*
 * Sends detector options to the native face detector as a SafeParcelable. Six values fixed at
 * construction are written under field ids 2 to 7 inside one object header, and ParcelCreator(2)
 * reads them back by those ids.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The detector options sent to the native face detector. Read back by ParcelCreator(2), field ids as it reads them. */
public final class FaceDetectorConfig extends ParcelableBase {
    public static final Parcelable.Creator<FaceDetectorConfig> CREATOR = new ParcelCreator(2);
    public final int mode;
    public final int landmarkType;
    public final int classificationType;
    public final boolean prominentFaceOnly;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    public FaceDetectorConfig(int mode, int landmarkType, int classificationType, boolean prominentFaceOnly, boolean trackingEnabled, float minFaceSize) {
        this.mode = mode;
        this.landmarkType = landmarkType;
        this.classificationType = classificationType;
        this.prominentFaceOnly = prominentFaceOnly;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is where finishObjectHeader later writes the object's
        // length. That length lets the reader know where this object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids run from 2 to 7, unlike FaceClassification's 1 to 6. Each id must stay paired
        // with the same value that ParcelCreator(2) expects under it.
        SafeParcelWriter.writeInt(parcel, 2, this.mode);
        SafeParcelWriter.writeInt(parcel, 3, this.landmarkType);
        SafeParcelWriter.writeInt(parcel, 4, this.classificationType);
        SafeParcelWriter.writeBoolean(parcel, 5, this.prominentFaceOnly);
        SafeParcelWriter.writeBoolean(parcel, 6, this.trackingEnabled);
        SafeParcelWriter.writeFloat(parcel, 7, this.minFaceSize);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
