package app.lifecycle;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

/** The points of one contour of a detected face, with the contour kind. Read back by ParcelCreator(4), field ids as it reads them. */
public final class PointList extends ParcelableBase {
    public static final Parcelable.Creator<PointList> CREATOR = new ParcelCreator(4);
    public final int type;
    public final List<PointF> points;

    public PointList(List<PointF> points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeTypedList(parcel, 2, this.points, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
