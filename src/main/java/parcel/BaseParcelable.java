package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** GMS safe-parcelable base (describeContents 0); subclasses write their own fields. */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
