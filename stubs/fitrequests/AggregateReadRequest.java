// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitrequests;

import java.util.List;

/** A history read aggregated into buckets: its types and time span. */
public final class AggregateReadRequest {
    public final List aggregateDataTypes;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final long bucketDuration;

    public AggregateReadRequest(List dataSources, List aggregateDataTypes, long startTimeMillis, long endTimeMillis,
            List dataTypes, List detailedDataSources, int bucketingStrategy, long bucketDuration, Object activityDataSource,
            int limit, boolean flushBeforeRead, boolean serverQueriesEnabled, Object callback, List sessions,
            List excludedSessions) {
        this.aggregateDataTypes = aggregateDataTypes;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.bucketDuration = bucketDuration;
    }
}
