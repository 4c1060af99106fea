/*
 * Parcelable metadata entry pairing an integer control code with a URL string. The parser in this
 * package creates one per application whose descriptors supply both URL parts, and a Parcel round
 * trip rebuilds it field by field.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;

public final class AitEntry implements Metadata.Entry {
    public static final Parcelable.Creator<AitEntry> CREATOR = new Parcelable.Creator<AitEntry>() {
        // Reads in the order writeToParcel writes: url, then controlCode.
        @Override
        public AitEntry createFromParcel(Parcel in) {
            String url = in.readString();
            return new AitEntry(in.readInt(), url);
        }

        @Override
        public AitEntry[] newArray(int size) {
            return new AitEntry[size];
        }
    };
    public final int controlCode;
    public final String url;

    public AitEntry(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final String toString() {
        String str = this.url;
        // The capacity of 33 covers 22 fixed characters plus up to 11 for an int such as
        // -2147483648; a null url adds 4 characters for "null".
        int capacity = String.valueOf(str).length() + 33;
        return new StringBuilder(capacity).append("Ait(controlCode=").append(this.controlCode).append(",url=")
                .append(str).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
