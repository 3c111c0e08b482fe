/*
 * Rebuilds face-detection value objects from Parcels written in a tagged-field layout, with the
 * target chosen by the constructor's number: 0 FaceContour, 1 FaceParams, 2 FaceDetectorConfig, 3
 * FaceRotation, 4 PointList, 5 FaceClassification, 6 FaceResult, 7 FaceFeature, any other value
 * FaceIdentity. Each branch of createFromParcel follows one pattern. ParcelUtil.beginHeader yields
 * an end position, and a loop reads field headers while the read position is below it. Each header
 * is dispatched on its id to a ParcelUtil reader, unknown ids are skipped, and endHeader runs
 * before the constructor call. newArray maps the same numbers to array types.
 */
package app.lifecycle;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One implementation serves nine classes; FaceParams, for one, installs type 1. A new type needs
 * matching cases in both createFromParcel and newArray.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods; values outside 0 to 7 fall through to the FaceIdentity
     * default.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The loop below runs only while the read position is under end, so it reads no
                // further than this object's fields.
                int end = ParcelUtil.beginHeader(parcel);
                int type = 0;
                PointF[] points = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits as the field id: a header of 65539
                    // (65536 + 3) selects id 3. The whole header int, not just the id, is handed
                    // to the reader or to skipUnknownField.
                    char c = (char) readInt;
                    if (c == 2) {
                        points = (PointF[]) ParcelUtil.readTypedArrayField(parcel, readInt, PointF.CREATOR);
                    } else if (c != 3) {
                        ParcelUtil.skipUnknownField(parcel, readInt);
                    } else {
                        type = ParcelUtil.readIntField(parcel, readInt);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // Fields that never appeared keep their defaults: null points and type 0.
                return new FaceContour(points, type);
            }
            case 1: {
                int end = ParcelUtil.beginHeader(parcel);
                int trackingMode = 0;
                int landmarkType = 0;
                float minFaceRatio = 0.0f;
                float smilingThreshold = 0.0f;
                float eyeOpenThreshold = 0.0f;
                float rotationX = 0.0f;
                // Unlike the other floats, rotationY, rotationZ and confidence default to
                // Float.MAX_VALUE and rotationPoseThreshold to -1, so an absent field reads as
                // that value rather than 0.
                float rotationY = Float.MAX_VALUE;
                float rotationZ = Float.MAX_VALUE;
                float scale = 0.0f;
                float expressionThreshold = 0.0f;
                float rotationSpeedThreshold = 0.0f;
                float confidence = Float.MAX_VALUE;
                float rotationPoseThreshold = -1.0f;
                FaceRotation[] poses = null;
                FaceContour[] contours = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1 to 15 mirror the field numbers in FaceParams.writeToParcel; the
                    // literals '\b', '\t', '\n', '\f' and '\r' are ids 8, 9, 10, 12 and 13.
                    switch ((char) readInt) {
                        case 1:
                            trackingMode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 2:
                            landmarkType = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 3:
                            minFaceRatio = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 4:
                            smilingThreshold = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 5:
                            eyeOpenThreshold = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 6:
                            rotationX = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 7:
                            rotationY = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\b':
                            rotationZ = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\t':
                            // The cast to FaceRotation[] succeeds only if that creator's newArray
                            // returns a FaceRotation array.
                            poses = (FaceRotation[]) ParcelUtil.readTypedArrayField(parcel, readInt, FaceRotation.CREATOR);
                            break;
                        case '\n':
                            scale = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 11:
                            expressionThreshold = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\f':
                            rotationSpeedThreshold = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\r':
                            contours = (FaceContour[]) ParcelUtil.readTypedArrayField(parcel, readInt, FaceContour.CREATOR);
                            break;
                        case 14:
                            confidence = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 15:
                            rotationPoseThreshold = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // Arguments follow the FaceParams constructor order, which puts confidence before
                // poses even though their ids are 14 and 9.
                return new FaceParams(trackingMode, landmarkType, minFaceRatio, smilingThreshold, eyeOpenThreshold, rotationX, rotationY, rotationZ, confidence, poses, scale, expressionThreshold, rotationSpeedThreshold, contours, rotationPoseThreshold);
            }
            case 2: {
                int end = ParcelUtil.beginHeader(parcel);
                int mode = 0;
                int landmarkType = 0;
                int classificationType = 0;
                boolean prominentFaceOnly = false;
                boolean trackingEnabled = false;
                // Id 1 is never read for this type, and minFaceSize defaults to -1 here but to 0
                // in case 5.
                float minFaceSize = -1.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 3:
                            landmarkType = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 4:
                            classificationType = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 5:
                            // Ids 5 and 6 are booleans read with readBooleanField; both default to
                            // false.
                            prominentFaceOnly = ParcelUtil.readBooleanField(parcel, readInt);
                            break;
                        case 6:
                            trackingEnabled = ParcelUtil.readBooleanField(parcel, readInt);
                            break;
                        case 7:
                            minFaceSize = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // Constructor arguments follow field ids 2 to 7 in order.
                return new FaceDetectorConfig(mode, landmarkType, classificationType, prominentFaceOnly, trackingEnabled, minFaceSize);
            }
            case 3: {
                int end = ParcelUtil.beginHeader(parcel);
                float x = 0.0f;
                float y = 0.0f;
                int id = 0;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Ids 1 to 4 map to id, x, y and type, the same order the constructor takes.
                    if (c == 1) {
                        id = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c == 2) {
                        x = ParcelUtil.readFloatField(parcel, readInt);
                    } else if (c == 3) {
                        y = ParcelUtil.readFloatField(parcel, readInt);
                    } else if (c != 4) {
                        ParcelUtil.skipUnknownField(parcel, readInt);
                    } else {
                        type = ParcelUtil.readIntField(parcel, readInt);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                return new FaceRotation(id, x, y, type);
            }
            case 4: {
                int end = ParcelUtil.beginHeader(parcel);
                int type = 0;
                ArrayList points = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        type = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c != 2) {
                        ParcelUtil.skipUnknownField(parcel, readInt);
                    } else {
                        // Unlike the array fields in cases 0 and 1, these points come back as an
                        // ArrayList from readTypedListField.
                        points = ParcelUtil.readTypedListField(parcel, readInt, PointF.CREATOR);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // points stays null when field 2 is absent.
                return new PointList(points, type);
            }
            case 5: {
                int end = ParcelUtil.beginHeader(parcel);
                int performanceMode = 0;
                int landmarkMode = 0;
                int classificationMode = 0;
                int contourMode = 0;
                boolean trackingEnabled = false;
                float minFaceSize = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1 to 6 run straight into the FaceClassification constructor order.
                    switch ((char) readInt) {
                        case 1:
                            performanceMode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 2:
                            landmarkMode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 3:
                            classificationMode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 4:
                            contourMode = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 5:
                            trackingEnabled = ParcelUtil.readBooleanField(parcel, readInt);
                            break;
                        case 6:
                            minFaceSize = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                return new FaceClassification(performanceMode, landmarkMode, classificationMode, contourMode, trackingEnabled, minFaceSize);
            }
            case 6: {
                int end = ParcelUtil.beginHeader(parcel);
                int id = 0;
                float eulerX = 0.0f;
                float eulerY = 0.0f;
                float eulerZ = 0.0f;
                float leftEyeOpenProbability = 0.0f;
                float rightEyeOpenProbability = 0.0f;
                float smilingProbability = 0.0f;
                float confidence = 0.0f;
                Rect rect = null;
                ArrayList features = null;
                ArrayList contours = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            id = ParcelUtil.readIntField(parcel, readInt);
                            break;
                        case 2:
                            // The rectangle is a single nested Parcelable read with Rect.CREATOR
                            // and stays null if field 2 is missing.
                            rect = (Rect) ParcelUtil.readTypedField(parcel, readInt, Rect.CREATOR);
                            break;
                        case 3:
                            eulerX = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 4:
                            eulerY = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 5:
                            eulerZ = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 6:
                            leftEyeOpenProbability = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case 7:
                            rightEyeOpenProbability = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\b':
                            smilingProbability = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\t':
                            confidence = ParcelUtil.readFloatField(parcel, readInt);
                            break;
                        case '\n':
                            // Field 10 is a list of FaceFeature and field 11 a list of PointList,
                            // each read with that class's CREATOR.
                            features = ParcelUtil.readTypedListField(parcel, readInt, FaceFeature.CREATOR);
                            break;
                        case 11:
                            contours = ParcelUtil.readTypedListField(parcel, readInt, PointList.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // Constructor order matches ids 1 to 11, with rect and both lists null when
                // absent.
                return new FaceResult(id, rect, eulerX, eulerY, eulerZ, leftEyeOpenProbability, rightEyeOpenProbability, smilingProbability, confidence, features, contours);
            }
            case 7: {
                int end = ParcelUtil.beginHeader(parcel);
                PointF pointF = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 holds the type and id 2 a single PointF; the constructor takes them
                        // in that order.
                        type = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c != 2) {
                        ParcelUtil.skipUnknownField(parcel, readInt);
                    } else {
                        pointF = (PointF) ParcelUtil.readTypedField(parcel, readInt, PointF.CREATOR);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                return new FaceFeature(type, pointF);
            }
            // Reached for every type value outside 0 to 7, negative ones included.
            default: {
                int end = ParcelUtil.beginHeader(parcel);
                long timestamp = 0;
                int width = 0;
                int height = 0;
                int id = 0;
                int rotation = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        width = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c == 3) {
                        height = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c == 4) {
                        id = ParcelUtil.readIntField(parcel, readInt);
                    } else if (c == 5) {
                        // Field 5 is the only long in these layouts and is read with
                        // readLongField.
                        timestamp = ParcelUtil.readLongField(parcel, readInt);
                    } else if (c != 6) {
                        ParcelUtil.skipUnknownField(parcel, readInt);
                    } else {
                        rotation = ParcelUtil.readIntField(parcel, readInt);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                // The constructor takes width, height, id, rotation and then timestamp, so field 5
                // is passed last although its id comes before rotation's 6; id 1 is skipped.
                return new FaceIdentity(width, height, id, rotation, timestamp);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new FaceContour[i];
            case 1:
                return new FaceParams[i];
            case 2:
                return new FaceDetectorConfig[i];
            case 3:
                return new FaceRotation[i];
            case 4:
                return new PointList[i];
            case 5:
                return new FaceClassification[i];
            case 6:
                return new FaceResult[i];
            case 7:
                return new FaceFeature[i];
            default:
                // Matches createFromParcel's FaceIdentity default for any unlisted type.
                return new FaceIdentity[i];
        }
    }
}
