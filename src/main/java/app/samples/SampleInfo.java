/*
 * Value holder pairing an Instant with a double reading; equality and hashing use both fields.
 */
package app.samples;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class SampleInfo {
    public final Instant time;
    public final double value;

    public SampleInfo(Instant time, double value) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleInfo)) {
            return false;
        }
        SampleInfo other = (SampleInfo) obj;
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        double d = this.value;
        double d2 = other.value;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(d, d2) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The time hash is multiplied by 31 and the double's hash added; for example, hashes 2 and
        // 5 give 67.
        int i = this.time.hashCode() * 31;
        return Double.hashCode(this.value) + i;
    }

    @Override
    public final String toString() {
        return "SampleInfo(time=" + this.time + ", value=" + this.value + ")";
    }
}
