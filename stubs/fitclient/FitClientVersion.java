// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitclient;

/** The Google Play services version the client asks for. */
public final class FitClientVersion {
    public static final int value = 12451000;

    private FitClientVersion() {
    }
}
