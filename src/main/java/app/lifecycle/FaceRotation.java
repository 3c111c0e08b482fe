/*
 * Writes one landmark as four plain fields. The position goes in as two separate floats, not as a
 * PointF parcelable the way FaceFeature stores it.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A face landmark: its id, position and kind. Read back by ParcelCreator(3), field ids as it reads them. */
public final class FaceRotation extends ParcelableBase {
    public static final Parcelable.Creator<FaceRotation> CREATOR = new ParcelCreator(3);
    public final int id;
    public final float x;
    public final float y;
    public final int type;

    public FaceRotation(int id, float x, float y, int type) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 4 follow the constructor order here, so x goes under id 2 and y under id 3.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeFloat(parcel, 2, this.x);
        SafeParcelWriter.writeFloat(parcel, 3, this.y);
        SafeParcelWriter.writeInt(parcel, 4, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
