/*
 * Holds one face's id, bounds, three angles, three probabilities, confidence and two lists, and
 * writes them as one safe-parcel object. The landmark and contour lists nest their own objects
 * inside it, each written by its element's writeToParcel. Fields are final, but the lists are kept
 * as passed.
 */
package app.lifecycle;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

/** One detected face: its id, bounds, angles, probabilities, landmarks and contours. Read back by ParcelCreator(6), field ids as it reads them. */
public final class FaceResult extends ParcelableBase {
    public static final Parcelable.Creator<FaceResult> CREATOR = new ParcelCreator(6);
    public final int id;
    public final Rect rect;
    public final float eulerX;
    public final float eulerY;
    public final float eulerZ;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final float smilingProbability;
    public final float confidence;
    public final List<FaceFeature> features;
    public final List<PointList> contours;

    /**
     * Both lists are stored by reference, so later changes to the caller's lists show in this
     * result and in what it writes.
     */
    public FaceResult(int id, Rect rect, float eulerX, float eulerY, float eulerZ, float leftEyeOpenProbability, float rightEyeOpenProbability, float smilingProbability, float confidence, List<FaceFeature> features, List<PointList> contours) {
        this.id = id;
        this.rect = rect;
        this.eulerX = eulerX;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smilingProbability = smilingProbability;
        this.confidence = confidence;
        this.features = features;
        this.contours = contours;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // With writeNull false, a null rect writes no field 2 at all instead of a null marker, and
        // the reader then keeps its default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.rect, flags, false);
        // The angles take ids 3 to 5 and the eye and smile probabilities 6 to 8, so swapping two
        // of these float writes would go unnoticed at runtime.
        SafeParcelWriter.writeFloat(parcel, 3, this.eulerX);
        SafeParcelWriter.writeFloat(parcel, 4, this.eulerY);
        SafeParcelWriter.writeFloat(parcel, 5, this.eulerZ);
        SafeParcelWriter.writeFloat(parcel, 6, this.leftEyeOpenProbability);
        SafeParcelWriter.writeFloat(parcel, 7, this.rightEyeOpenProbability);
        SafeParcelWriter.writeFloat(parcel, 8, this.smilingProbability);
        SafeParcelWriter.writeFloat(parcel, 9, this.confidence);
        // writeTypedList writes a count and then each FaceFeature through its own writeToParcel.
        // The contours under id 11 nest PointList objects in the same way.
        SafeParcelWriter.writeTypedList(parcel, 10, this.features, false);
        SafeParcelWriter.writeTypedList(parcel, 11, this.contours, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
