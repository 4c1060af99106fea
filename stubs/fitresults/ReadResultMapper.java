// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitresults;

/** Turns an answered detailed read into its response. */
public final class ReadResultMapper {
    public final int kind;

    public ReadResultMapper(int kind) {
        this.kind = kind;
    }
}
