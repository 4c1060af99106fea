// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package tasks;

/** The side of a task that completes it. */
public final class TaskSource {
    public final PendingTask task = new PendingTask();
}
