/*
 * Holds one immutable health reading for a weight graph: a value, a separate label value, a
 * symbol, a color int, a WeightGraphItem type and a list of ranges, with value-based equals,
 * hashCode and toString.
 */
package app.weight.graph;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import hashing.ComposeNodeReconciler;

/**
 * Health status
 */
public final class HealthStatus {
    public final float value;
    public final float labelValue;
    public final String symbol;
    public final int color;
    public final WeightGraphItem type;
    public final List ranges;

    public HealthStatus(float f, float f2, String str, int i, WeightGraphItem weightGraphItem, List list) {
        // Only the symbol is null-checked; the other references are stored as given.
        Intrinsics.checkNotNullParameter(str, "symbol");
        this.value = f;
        this.labelValue = f2;
        this.symbol = str;
        this.color = i;
        this.type = weightGraphItem;
        this.ranges = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthStatus)) {
            return false;
        }
        HealthStatus healthStatus = (HealthStatus) obj;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==; type is
        // compared by reference while symbol and ranges use equality.
        return Float.compare(this.value, healthStatus.value) == 0 && Float.compare(this.labelValue, healthStatus.labelValue) == 0 && Intrinsics.areEqual(this.symbol, healthStatus.symbol) && this.color == healthStatus.color && this.type == healthStatus.type && Intrinsics.areEqual(this.ranges, healthStatus.ranges);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, value first, each step with multiplier 31; type
        // and ranges are dereferenced directly, so hashing needs both non-null.
        return this.ranges.hashCode() + ((this.type.hashCode() + ComposeNodeReconciler.combineHash(this.color, ComposeNodeReconciler.combineHash(this.symbol, ComposeNodeReconciler.combineFloat(this.labelValue, Float.hashCode(this.value) * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthStatus(value=");
        sb.append(this.value);
        sb.append(", labelValue=");
        sb.append(this.labelValue);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", ranges=");
        return tvi.webrtc.OutlinedCode.endToString(sb, this.ranges, ")");
    }
}
