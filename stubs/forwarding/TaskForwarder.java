// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package forwarding;

import tasks.TaskSource;
import workers.WorkerTask;

/** Hands a call's answer, converted by [worker], on to [source]'s task. */
public final class TaskForwarder {
    public final Object call;
    public final TaskSource source;
    public final WorkerTask worker;

    public TaskForwarder(Object call, TaskSource source, WorkerTask worker) {
        this.call = call;
        this.source = source;
        this.worker = worker;
    }
}
