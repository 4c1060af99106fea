// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitrequests;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

/** Builds a history read (Google Fit's DataReadRequest.Builder); the app sets and checks its fields. */
public final class DataReadRequestBuilder {
    public final ArrayList dataTypes = new ArrayList();
    public final ArrayList dataSources = new ArrayList();
    public final ArrayList aggregateDataTypes = new ArrayList();
    public final ArrayList detailedDataSources = new ArrayList();
    public final ArrayList sessions = new ArrayList();
    public final ArrayList excludedSessions = new ArrayList();
    public long startTimeMillis;
    public long endTimeMillis;
    public int bucketingStrategy;
    public long bucketDuration;
    public boolean serverQueriesEnabled;

    /** Reads [type] aggregated into the buckets. */
    @SuppressWarnings("unchecked")
    public void aggregate(DataType type) {
        if (!aggregateDataTypes.contains(type)) {
            aggregateDataTypes.add(type);
        }
    }
}
