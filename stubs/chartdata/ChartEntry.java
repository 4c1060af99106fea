// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartdata;

import android.graphics.drawable.Drawable;

import android.os.Parcel;
import android.os.Parcelable;

/** One point of a data set (MPAndroidChart's Entry). */
public class ChartEntry implements Parcelable {
    public float x;
    public float y;
    // Drawn at the entry's point when set.
    public Drawable icon;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    public static final Parcelable.Creator<ChartEntry> CREATOR = new Parcelable.Creator<ChartEntry>() {
        @Override
        public ChartEntry createFromParcel(Parcel source) {
            return new ChartEntry(source.readFloat(), source.readFloat());
        }

        @Override
        public ChartEntry[] newArray(int size) {
            return new ChartEntry[size];
        }
    };

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
