// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitcalls;

import exercisebank.ExerciseBankViewModel;

/** Google Fit's history API, which answers aggregate reads. */
public final class AggregateApi {
    public static final ExerciseBankViewModel API = new ExerciseBankViewModel("Fitness.HISTORY_API");

    private AggregateApi() {
    }
}
