// Renamed play-services-basement AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel): the base of the face detector's parcel types, joined to the real class.
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
