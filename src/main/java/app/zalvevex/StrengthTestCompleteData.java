/*
 * Holds one strength-test group: its type text, a key list, the row data and the chart, with
 * equality and hashing over all four. Unlike the other result holders here, type, keys and
 * lineData can be reassigned after construction. An instance kept in a hash set or used as a map
 * key must therefore not be changed while stored, since its hash would change.
 */
package app.zalvevex;

import app.chart.LineChartData;
import app.ui.content.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StrengthTestCompleteData {
    public String type;
    public List keys;
    public final ArrayList data;
    public LineChartData lineData;

    public StrengthTestCompleteData(String type, List keys, ArrayList data, LineChartData lineData) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(lineData, "lineData");
        this.type = type;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    @Override
    public String toString() {
        return "StrengthTestCompleteData(type=" + this.type + ", keys=" + this.keys + ", data=" + this.data + ", lineData=" + this.lineData + ")";
    }

    @Override
    public int hashCode() {
        // type's hash is multiplied by 31, and keys and data are folded in through
        // DataClassHelper. lineData's hash is then added without a further multiply, which still
        // gives equal objects equal hashes.
        int result = this.type.hashCode() * 31;
        result = DataClassHelper.combineHash(this.keys, result, 31);
        result = DataClassHelper.combineHash(this.data, result, 31);
        return this.lineData.hashCode() + result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StrengthTestCompleteData == false) {
            return false;
        }
        StrengthTestCompleteData other = (StrengthTestCompleteData) object;
        // Fields are compared in declaration order, stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keys, other.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineData, other.lineData)) {
            return false;
        }
        return true;
    }
}
