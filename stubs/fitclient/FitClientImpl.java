// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitclient;

import android.content.Context;

import apiclient.ClockProvider;
import apiclient.FitClient;
import exercisebank.ExerciseBankViewModel;

/** A Google Fit client of one API (history or sessions) for one account. */
public final class FitClientImpl extends FitClient {
    public final ExerciseBankViewModel api;
    public final FitClientOptions options;

    public FitClientImpl(Context context, ExerciseBankViewModel api, FitClientOptions options, ClockProvider clock) {
        this.api = api;
        this.options = options;
    }
}
