// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package workers;

/** Converts a call's answer with its mapper before the task gets it. */
public final class WorkerTask {
    public final int kind;
    public final Object mapper;

    public WorkerTask(int kind, Object mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }
}
