// Renamed play-services-basement SafeParcelReader (com.google.android.gms.common.internal.safeparcel): each member hands on to the real function.
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

public final class ParcelUtil {
    private ParcelUtil() {}

    /** validateObjectHeader: the end position of the object */
    public static int beginHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    /** ensureAtEnd */
    public static void endHeader(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }

    public static void skipUnknownField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static int readIntField(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }

    public static long readLongField(Parcel parcel, int header) { return SafeParcelReader.readLong(parcel, header); }

    public static float readFloatField(Parcel parcel, int header) { return SafeParcelReader.readFloat(parcel, header); }

    public static boolean readBooleanField(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }

    /** createParcelable */
    public static <T extends Parcelable> T readTypedField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** createTypedArray */
    public static <T> T[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** createTypedList */
    public static <T> ArrayList<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
