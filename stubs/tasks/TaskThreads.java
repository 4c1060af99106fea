// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package tasks;

import android.os.Handler;
import android.os.Looper;

import executors.TaskExecutor;

/** The executors tasks run their listeners on. */
public final class TaskThreads {
    /** The main thread. */
    public static final TaskExecutor MAIN = new Handler(Looper.getMainLooper())::post;

    private TaskThreads() {
    }
}
