/*
 * Carries workout chart data across an Android Parcel: x-axis labels, a Kotlin Pair payload, a
 * text color and a font value. equals compares all four fields, using the Pair's own equals.
 * writeToParcel writes the labels, the serialized Pair, colorText and font in that order, and the
 * reader behind CREATOR must mirror it.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;


import creators.LoadActivitiesAndSportsCoroutine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Pair;

import java.util.ArrayList;


public final class LineChartWorkoutData implements Parcelable {
    public static final android.os.Parcelable.Creator<LineChartWorkoutData> CREATOR = new LoadActivitiesAndSportsCoroutine(26);
    public final ArrayList xVals;
    public final Pair data;
    public final int colorText;
    public final int font;
    
    public LineChartWorkoutData(ArrayList xVals, Pair data, int colorText, int font) {
        super();
        this.xVals = xVals;
        this.data = data;
        this.colorText = colorText;
        this.font = font;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartWorkoutData)) {
            return false;
        }
        LineChartWorkoutData that = (LineChartWorkoutData) other;
        if (!Intrinsics.areEqual(xVals, that.xVals)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (colorText != that.colorText) {
            return false;
        }
        return font == that.font;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Fields are folded in order as ((xVals*31 + data)*31 + colorText)*31 + font. With hashes
        // 1, 2, 3 and 4 the steps give 33, 1023, 1026, 31806 and finally 31810. Both xVals and
        // data must be non-null here.
        int result = xVals.hashCode() * 31;
        int withData = (data.hashCode() + result) * 31;
        int withColor = (withData + Integer.hashCode(colorText)) * 31;
        return Integer.hashCode(font) + withColor;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("LineChartWorkoutData(xVals=").append(xVals)
                .append(", data=").append(data).append(", colorText=").append(colorText).append(", font=")
                .append(font).append(")").toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(android.os.Parcel out, int flags) {
        // writeStringList is used, so xVals must hold only Strings.
        out.writeStringList(xVals);
        // data goes through Java serialization, so Pair and everything it holds must be
        // Serializable.
        out.writeSerializable(data);
        out.writeInt(colorText);
        out.writeInt(font);
    }
}
