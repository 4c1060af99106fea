/*
 * Holds the data for one line chart and carries it across an Android Parcel: x-axis labels, a list
 * of LineChartEntry series, a text color and a font value. equals and hashCode cover all four
 * fields, so two instances with equal contents compare equal. writeToParcel fixes the wire order:
 * xVals, the entry count, each entry, colorText, then font. The reader behind CREATOR must read
 * them back in that same order.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;


import creators.LoadActivitiesAndSportsCoroutine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.content.DataClassHelper;

public final class LineChartData implements Parcelable {
    public static final android.os.Parcelable.Creator<LineChartData> CREATOR = new LoadActivitiesAndSportsCoroutine(24);
    public final ArrayList xVals;
    public final ArrayList entries;
    public final int colorText;
    public final int font;
    
    public LineChartData(ArrayList xVals, ArrayList entries, int colorText, int font) {
        super();
        this.xVals = xVals;
        this.entries = entries;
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
        if (!(other instanceof LineChartData)) {
            return false;
        }
        LineChartData that = (LineChartData) other;
        if (!Intrinsics.areEqual(xVals, that.xVals)) {
            return false;
        }
        if (!Intrinsics.areEqual(entries, that.entries)) {
            return false;
        }
        if (colorText != that.colorText) {
            return false;
        }
        return font == that.font;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // xVals is dereferenced directly, so hashing needs a non-null label list even though
        // equals accepts null. font is added last, without a further multiply by 31.
        int result = xVals.hashCode() * 31;
        int withEntries = DataClassHelper.addHash(entries, result, 31);
        int withColor = DataClassHelper.combineHash(colorText, withEntries, 31);
        return Integer.hashCode(font) + withColor;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("LineChartData(xVals=").append(xVals)
                .append(", data=").append(entries).append(", colorText=").append(colorText).append(", font=")
                .append(font).append(")").toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(android.os.Parcel out, int flags) {
        // writeStringList is used, so xVals must hold only Strings.
        out.writeStringList(xVals);
        ArrayList list = entries;
        out.writeInt(list.size());
        // Each element is cast to LineChartEntry and written inline with its own writeToParcel
        // rather than writeParcelable. No class name goes into the parcel, so the reader must
        // rebuild every element as a LineChartEntry. Any other element type throws
        // ClassCastException here.
        for (LineChartEntry entry : (ArrayList<LineChartEntry>) list) {
            entry.writeToParcel(out, flags);
        }
        out.writeInt(colorText);
        out.writeInt(font);
    }
}
