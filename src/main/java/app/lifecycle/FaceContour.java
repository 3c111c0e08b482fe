/*
 * Carries one face contour across a binder as a SafeParcelable. writeToParcel stores the contour's
 * points under id 2 and its kind under id 3, inside one object header.
 */
package app.lifecycle;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A face contour: its kind and points. Read back by ParcelCreator(0), field ids as it reads them. */
public final class FaceContour extends ParcelableBase {
    public static final Parcelable.Creator<FaceContour> CREATOR = new ParcelCreator(0);
    public final PointF[] points;
    public final int type;

    public FaceContour(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each PointF is written as a typed parcelable. Because writeNull is false, a null array
        // is left out of the parcel rather than written as a null marker.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.points, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
