/*
 * Value holder pairing a DataOrigin with a list of samples, with equality, hashing and text built
 * from both fields.
 */
package app.samples;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.connect.client.records.metadata.DataOrigin;

import java.util.ArrayList;
import java.util.List;

public final class RecordInfo {
    public final DataOrigin dataOrigin;
    public final List samples;

    /**
     * A null dataOrigin fails the null-parameter check; samples is stored as given, without a copy
     * or a check.
     */
    public RecordInfo(DataOrigin dataOrigin, ArrayList samples) {
        Intrinsics.checkNotNullParameter(dataOrigin, "dataOrigin");
        this.dataOrigin = dataOrigin;
        this.samples = samples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordInfo)) {
            return false;
        }
        RecordInfo other = (RecordInfo) obj;
        DataOrigin otherOrigin = other.dataOrigin;
        // areEqual is null-safe, so two instances with equal origins and null samples compare
        // equal.
        if (!Intrinsics.areEqual(this.dataOrigin, otherOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samples, other.samples)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes dataOrigin.getPackageName() rather than dataOrigin; origin hash 2 and samples hash 5
        // give 2*31+5 = 67.
        int i = this.dataOrigin.getPackageName().hashCode() * 31;
        return this.samples.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RecordInfo(dataOrigin=" + this.dataOrigin + ", samples=" + this.samples + ")";
    }
}
