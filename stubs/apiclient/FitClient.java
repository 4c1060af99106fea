// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package apiclient;

import apimanager.LoadDayCoroutine;

/** A Google Play services client: the manager its calls go through. */
public abstract class FitClient {
    public final LoadDayCoroutine manager = new LoadDayCoroutine();
}
