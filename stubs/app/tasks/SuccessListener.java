// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package app.tasks;

/** Hears a task's result. */
public interface SuccessListener {
    void onSuccess(Object result);
}
