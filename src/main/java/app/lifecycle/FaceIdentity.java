/*
 * Holds five immutable frame values and writes them into a length-prefixed safe-parcel object
 * whose numbered fields the matching creator reads back.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The frame a detection ran on: size, id, rotation and timestamp. Read back by ParcelCreator(8), field ids as it reads them. */
public final class FaceIdentity extends ParcelableBase {
    public static final Parcelable.Creator<FaceIdentity> CREATOR = new ParcelCreator(8);
    public final int width;
    public final int height;
    public final int id;
    public final long timestamp;
    public final int rotation;

    /**
     * The constructor takes rotation before timestamp, but the parcel stores timestamp under id 5
     * and rotation under id 6, so the ids, not the argument order, set the layout.
     */
    public FaceIdentity(int width, int height, int id, int rotation, long timestamp) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.rotation = rotation;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a size slot that finishObjectHeader later fills in, so every field
        // write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.id);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.rotation);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
