/*
 * Holds one measurement page: an int type, its list of keys, the data list and the chart built
 * from it. Equality, hash and text form are computed over all four fields.
 */
package app.zalvevex;

import java.util.ArrayList;
import java.util.List;

import app.ui.content.DataClassHelper;
import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;
import tvi.webrtc.OutlinedCode;

public final class MeasurementsCompleteData {
    public final ArrayList data;
    /**
     * Only data is final; type, keys and lineData can be reassigned. equals and hashCode read
     * their current values, so reassigning a field changes both results.
     */
    public List keys;
    public LineChartData lineData;
    public int type;

    public MeasurementsCompleteData(int type, List keys, ArrayList data, LineChartData lineData) {
        // keys, data and lineData must be non-null, which equals and hashCode rely on.
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(lineData, "lineData");
        this.type = type;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementsCompleteData)) {
            return false;
        }
        MeasurementsCompleteData measurementsCompleteData = (MeasurementsCompleteData) obj;
        // Equal only when type matches by value and the other three fields are equal by their own
        // equals.
        return this.type == measurementsCompleteData.type && Intrinsics.areEqual(this.keys, measurementsCompleteData.keys) && Intrinsics.areEqual(this.data, measurementsCompleteData.data) && Intrinsics.areEqual(this.lineData, measurementsCompleteData.lineData);
    }

    public int hashCode() {
        // Starts from Integer.hashCode(type) * 31, folds in keys through addHashCode, then folds
        // in data through combineHash, and finally adds lineData's hash.
        return this.lineData.hashCode() + DataClassHelper.combineHash(this.data, OutlinedCode.addHashCode(this.keys, Integer.hashCode(this.type) * 31, 31), 31);
    }

    public String toString() {
        int type = this.type;
        List keys = this.keys;
        ArrayList data = this.data;
        LineChartData lineData = this.lineData;
        return "MeasurementsCompleteData(type=" + type + ", keys=" + keys + ", data=" + data + ", lineData=" + lineData + ")";
    }
}
