// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitrequests;

import java.util.List;

/** A read of the points or sessions of some types over a time span. */
public final class DetailedReadRequest {
    public final List dataTypes;
    public final long startTimeMillis;
    public final long endTimeMillis;

    public DetailedReadRequest(Object name, Object identifier, long startTimeMillis, long endTimeMillis, List dataTypes,
            List dataSources, boolean includeSessionsFromAllApps, boolean useServer, List excludedPackages,
            Object callback, boolean readAllData, boolean includeOtherApps) {
        this.dataTypes = dataTypes;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }
}
