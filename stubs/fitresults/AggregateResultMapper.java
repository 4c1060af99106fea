// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitresults;

/** Turns an answered aggregate read into its DataReadResponse. */
public final class AggregateResultMapper {
    public final int kind;

    public AggregateResultMapper(int kind) {
        this.kind = kind;
    }
}
