/*
 * Carries face detection settings across a binder as a SafeParcelable. The constructor fixes six
 * values. writeToParcel writes them under field ids 1 to 6 inside one object header, and
 * ParcelCreator(5) reads them back by those ids.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The detector settings of a face detection request. Read back by ParcelCreator(5), field ids as it reads them. */
public final class FaceClassification extends ParcelableBase {
    public static final Parcelable.Creator<FaceClassification> CREATOR = new ParcelCreator(5);
    public final int performanceMode;
    public final int landmarkMode;
    public final int classificationMode;
    public final int contourMode;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    public FaceClassification(int performanceMode, int landmarkMode, int classificationMode, int contourMode, boolean trackingEnabled, float minFaceSize) {
        this.performanceMode = performanceMode;
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.contourMode = contourMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns where it starts. finishObjectHeader
        // then writes the object's total length there, so a reader can find the end and skip ids
        // it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each id must match the one ParcelCreator(5) reads for that value. If an id changes on
        // one side only, the reader gets the wrong values or falls back to its defaults.
        SafeParcelWriter.writeInt(parcel, 1, this.performanceMode);
        SafeParcelWriter.writeInt(parcel, 2, this.landmarkMode);
        SafeParcelWriter.writeInt(parcel, 3, this.classificationMode);
        SafeParcelWriter.writeInt(parcel, 4, this.contourMode);
        SafeParcelWriter.writeBoolean(parcel, 5, this.trackingEnabled);
        SafeParcelWriter.writeFloat(parcel, 6, this.minFaceSize);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
