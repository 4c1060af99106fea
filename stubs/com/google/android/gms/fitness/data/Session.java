// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** A session (a workout, a night's sleep): its activity and time span. */
public final class Session {
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    public Session(String activity, long startMillis, long endMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
