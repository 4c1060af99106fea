package app.ait;

import M4.h_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.j_2;

import Z4.a_2;

public final class AitEntry implements a_2 {
    public static final Parcelable.Creator<AitEntry> CREATOR = new h_2(3);
    public final int controlCode;
    public final String url;

    public AitEntry(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        String str = this.url;
        int capacity = j_2.g(str, 33);
        return new StringBuilder(capacity).append("Ait(controlCode=").append(this.controlCode).append(",url=")
                .append(str).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
