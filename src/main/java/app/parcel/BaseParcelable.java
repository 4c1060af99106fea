/*
 * Fixes describeContents at zero for every subclass, which still supplies writeToParcel.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
