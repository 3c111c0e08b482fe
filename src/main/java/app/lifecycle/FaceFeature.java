package app.lifecycle;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A face landmark of a detection result: its kind and position. Read back by ParcelCreator(7), field ids as it reads them. */
public final class FaceFeature extends ParcelableBase {
    public static final Parcelable.Creator<FaceFeature> CREATOR = new ParcelCreator(7);
    public final int type;
    public final PointF point;

    public FaceFeature(int type, PointF point) {
        this.type = type;
        this.point = point;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeParcelable(parcel, 2, this.point, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
