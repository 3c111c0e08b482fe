// Renamed play-services-basement SafeParcelWriter (com.google.android.gms.common.internal.safeparcel): the public members hand on to the real functions; writeFieldHeader is the writer's private field header (id in the low 16 bits, size in the high 16, or 0xFFFF and the size in a second int), written out here.
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthCallbackReference {
    private AuthCallbackReference() {}

    /** beginObjectHeader; the given header id is the one the writer always uses. */
    public static int beginObjectHeader(Parcel parcel, int headerId) { return SafeParcelWriter.beginObjectHeader(parcel); }

    /** finishObjectHeader */
    public static void endObjectHeader(Parcel parcel, int start) { SafeParcelWriter.finishObjectHeader(parcel, start); }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** writeTypedArray, writing nothing for a null array */
    public static <T extends Parcelable> void writeTypedArrayField(Parcel parcel, int id, T[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }
}
