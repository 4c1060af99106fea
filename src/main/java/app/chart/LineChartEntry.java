/*
 * Describes one series of a line chart and writes it to an Android Parcel: its color, its point
 * list, a right-dependency flag, a unit label, a granuability value and optional minimum and
 * maximum bounds. There are two constructors. The short one fills defaults from a bit mask and
 * always leaves both bounds null. equals, hashCode and writeToParcel each visit the fields in
 * declaration order, and the reading side of CREATOR must follow the parcel layout exactly.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

import creators.LoadActivitiesAndSportsCoroutine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.content.DataClassHelper;

public final class LineChartEntry implements Parcelable {
    public static final android.os.Parcelable.Creator<LineChartEntry> CREATOR = new LoadActivitiesAndSportsCoroutine(25);
    public final int color;
    public final ArrayList entries;
    public final boolean rightDependency;
    public final java.lang.String unit;
    public final float granuability;
    public final Float minValue;
    public final Float maxValue;
    
    // Set bits in defaults replace rightDependency, unit and granuability with their default values.
    public LineChartEntry(int color, ArrayList entries, boolean rightDependency, java.lang.String unit,
            float granuability, int defaults) {
        // Only bits 4, 8 and 0x10 are tested; bits 1 and 2 have no effect. Example: defaults 0x14
        // forces rightDependency to false and granuability to 20.0F, while unit passes through
        // unchanged.
        this(color, entries, (defaults & 4) != 0 ? false : rightDependency, (defaults & 8) != 0 ? "" : unit,
                (defaults & 0x10) != 0 ? 20.0F : granuability, null, null);
    }
    
    public LineChartEntry(int color, ArrayList entries, boolean rightDependency, java.lang.String unit,
            float granuability, Float minValue, Float maxValue) {
        super();
        this.color = color;
        this.entries = entries;
        this.rightDependency = rightDependency;
        this.unit = unit;
        this.granuability = granuability;
        this.minValue = minValue;
        this.maxValue = maxValue;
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
        if (!(other instanceof LineChartEntry)) {
            return false;
        }
        LineChartEntry that = (LineChartEntry) other;
        if (color != that.color) {
            return false;
        }
        if (!Intrinsics.areEqual(entries, that.entries)) {
            return false;
        }
        if (rightDependency != that.rightDependency) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, that.unit)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, unlike the
        // == used for color.
        if (Float.compare(granuability, that.granuability) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(minValue, that.minValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxValue, that.maxValue)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Integer.hashCode(color) * 31;
        int withEntries = DataClassHelper.addHash(entries, result, 31);
        int withDependency = DataClassHelper.combineHash(rightDependency, withEntries, 31);
        int withUnit = DataClassHelper.addStringHash(unit, withDependency, 31);
        int withGranuability = DataClassHelper.combineHash(granuability, withUnit, 31);
        Float min = minValue;
        // A null bound contributes 0, so a null minValue and a bound of 0.0F hash alike, yet
        // equals still tells them apart.
        int withMin = (withGranuability + (min == null ? 0 : min.hashCode())) * 31;
        Float max = maxValue;
        return withMin + (max != null ? max.hashCode() : 0);
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "LineChartEntry(color=" + color + ", entries=" + entries + ", rightDependency=" + rightDependency
                + ", unit=" + unit + ", granuability=" + granuability + ", minValue=" + minValue
                + ", maxValue=" + maxValue + ")";
    }
    
    @java.lang.Override()
    public final void writeToParcel(android.os.Parcel out, int flags) {
        out.writeInt(color);
        ArrayList list = entries;
        out.writeInt(list.size());
        // Unlike LineChartData, elements go through writeParcelable, which also records each
        // element's class, so this list may hold any Parcelable type.
        for (Parcelable parcelable : (ArrayList<Parcelable>) list) {
            out.writeParcelable(parcelable, flags);
        }
        out.writeInt(rightDependency ? 1 : 0);
        out.writeString(unit);
        out.writeFloat(granuability);
        Float min = minValue;
        // Each nullable bound is written as a presence flag: 0 alone for null, or 1 followed by
        // the float. For example, minValue null and maxValue 5 write 0, 1, 5.0.
        if (min == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(min);
        }
        Float max = maxValue;
        if (max == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(max);
        }
    }
}
