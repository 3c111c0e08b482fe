/*
 * Holds a fixed set of face-tracking settings, thresholds and rotation values, together with
 * arrays of FaceRotation poses and FaceContour shapes, all final once built. writeToParcel lays
 * them out as numbered fields between an opening and a closing object header. ParcelCreator type
 * 1, installed as CREATOR, reads them back by field number regardless of position. The numbers
 * used here and the ids read there must stay paired, while the order of the writes can change.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;

public final class FaceParams extends ParcelableBase {
    public static final Parcelable.Creator<FaceParams> CREATOR = new ParcelCreator(1);
    /**
     * Written as field 13; null when the parcel it was read from lacked that field.
     */
    public final FaceContour[] contours;
    public final int trackingMode;
    public final int landmarkType;
    public final float minFaceRatio;
    public final float smilingThreshold;
    public final float eyeOpenThreshold;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    /**
     * Written as field 9; null when absent from the source parcel.
     */
    public final FaceRotation[] poses;
    public final float scale;
    public final float confidence;
    public final float expressionThreshold;
    public final float rotationSpeedThreshold;
    public final float rotationPoseThreshold;

    /**
     * The argument order differs from the field numbering: confidence (field 14) comes before
     * poses (field 9) and scale, so callers must pass values by position with care.
     */
    public FaceParams(int trackingMode, int landmarkType, float minFaceRatio, float smilingThreshold, float eyeOpenThreshold, float rotationX, float rotationY, float rotationZ,
            float confidence, FaceRotation[] poses, float scale, float expressionThreshold, float rotationSpeedThreshold, FaceContour[] contours, float rotationPoseThreshold) {
        this.trackingMode = trackingMode;
        this.landmarkType = landmarkType;
        this.minFaceRatio = minFaceRatio;
        this.smilingThreshold = smilingThreshold;
        this.eyeOpenThreshold = eyeOpenThreshold;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.confidence = confidence;
        this.poses = poses;
        this.scale = scale;
        this.expressionThreshold = expressionThreshold;
        this.rotationSpeedThreshold = rotationSpeedThreshold;
        this.contours = contours;
        this.rotationPoseThreshold = rotationPoseThreshold;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to endObjectHeader after the last field, so every
        // field write belongs between these two calls.
        int beginObjectHeader = AuthCallbackReference.beginObjectHeader(parcel, 20293);
        // Each scalar gets a header with its field id and 4, the byte width of the int or float
        // written right after it.
        AuthCallbackReference.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.trackingMode);
        AuthCallbackReference.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.landmarkType);
        AuthCallbackReference.writeFieldHeader(parcel, 3, 4);
        parcel.writeFloat(this.minFaceRatio);
        AuthCallbackReference.writeFieldHeader(parcel, 4, 4);
        parcel.writeFloat(this.smilingThreshold);
        AuthCallbackReference.writeFieldHeader(parcel, 5, 4);
        parcel.writeFloat(this.eyeOpenThreshold);
        AuthCallbackReference.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(this.rotationX);
        AuthCallbackReference.writeFieldHeader(parcel, 7, 4);
        parcel.writeFloat(this.rotationY);
        AuthCallbackReference.writeFieldHeader(parcel, 8, 4);
        parcel.writeFloat(this.rotationZ);
        // Array fields get their header inside writeTypedArrayField, which also receives the
        // caller's flags i.
        AuthCallbackReference.writeTypedArrayField(parcel, 9, this.poses, i);
        AuthCallbackReference.writeFieldHeader(parcel, 10, 4);
        parcel.writeFloat(this.scale);
        AuthCallbackReference.writeFieldHeader(parcel, 11, 4);
        parcel.writeFloat(this.expressionThreshold);
        AuthCallbackReference.writeFieldHeader(parcel, 12, 4);
        parcel.writeFloat(this.rotationSpeedThreshold);
        AuthCallbackReference.writeTypedArrayField(parcel, 13, this.contours, i);
        AuthCallbackReference.writeFieldHeader(parcel, 14, 4);
        // confidence goes out as field 14 even though the constructor takes it ninth.
        parcel.writeFloat(this.confidence);
        AuthCallbackReference.writeFieldHeader(parcel, 15, 4);
        parcel.writeFloat(this.rotationPoseThreshold);
        AuthCallbackReference.endObjectHeader(parcel, beginObjectHeader);
    }
}
