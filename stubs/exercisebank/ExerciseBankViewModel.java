// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package exercisebank;

/** A Google Fit API a client is built for (the history API, the sessions API), by name. */
public final class ExerciseBankViewModel {
    public final String name;

    public ExerciseBankViewModel(String name) {
        this.name = name;
    }
}
