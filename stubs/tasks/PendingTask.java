// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package tasks;

import app.tasks.SuccessListener;
import executors.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/** A task not complete yet: its listeners wait for its result or failure. */
public final class PendingTask {
    public final List<Object> successListeners = new ArrayList<>();
    public final List<Object> failureListeners = new ArrayList<>();

    public void addOnSuccess(TaskExecutor executor, SuccessListener listener) {
        successListeners.add(listener);
    }

    public void addOnFailure(TaskExecutor executor, Object listener) {
        failureListeners.add(listener);
    }
}
