// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitcalls;

import exercisebank.ExerciseBankViewModel;

/** Google Fit's sessions API, which answers detailed reads. */
public final class ReadApi {
    public static final ExerciseBankViewModel API = new ExerciseBankViewModel("Fitness.SESSIONS_API");

    private ReadApi() {
    }
}
