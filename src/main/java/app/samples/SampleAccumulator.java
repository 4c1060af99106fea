/*
 * Accumulates a weighted total over M_2 values under a time-range filter, records the v0.b of each
 * value it counts, and reports the total in a one-entry map.
 */
package app.samples;

import Af.b0_2;

import app.compose.common.M_2;

import j2.a_2;

import k2.B_2;

import java.util.LinkedHashSet;
import java.util.Map;

public final class SampleAccumulator implements LoadEventCoroutine {
    public double total;
    public final a_2 filter;
    public final LinkedHashSet seenIds;

    public SampleAccumulator(a_2 timeRangeFilter) {
        b0_2.v(timeRangeFilter, "timeRangeFilter");
        this.filter = timeRangeFilter;
        this.seenIds = new LinkedHashSet();
    }

    @Override // app.samples.LoadEventCoroutine
    public final void accept(Object obj) {
        M_2 value = (M_2) obj;
        b0_2.v(value, "value");
        B_2 bindCellContent = value.j0;
        if (bindCellContent != null) {
            a_2 timeRangeFilter = this.filter;
            // Values whose C0 factor is zero or negative add nothing and are not recorded.
            // Example: a total of 3.0, a factor of 0.5 and an amount of 10 give 8.0.
            if (com.bumptech.glide.e_2.C0(value, timeRangeFilter) > 0.0d) {
                double d = this.total;
                double amount = bindCellContent.a();
                this.total = (com.bumptech.glide.e_2.C0(value, timeRangeFilter) * amount) + d;
                // The LinkedHashSet keeps first-seen order and stores a repeated id only once.
                this.seenIds.add(value.v0.b);
            }
        }
    }

    @Override // app.samples.LoadEventCoroutine
    public final LinkedHashSet getSeenIds() {
        return this.seenIds;
    }

    @Override // app.samples.LoadEventCoroutine
    public final Map toResultMap() {
        // The map key is M_2.h1.a() and the value is the boxed total, which is 0.0 when no value
        // was counted.
        String key = M_2.h1.a();
        Double valueOf = Double.valueOf(this.total);
        return Kf.c_2.Y0(new bh.j_2(key, valueOf));
    }
}
