// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package com.google.android.gms.fitness.data;

import java.util.List;

/** One time bucket of an aggregate read, with a data set for each type read. */
public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
