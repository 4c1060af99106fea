// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package executors;

import java.util.concurrent.Executor;

/** Where a task runs its listeners. */
public interface TaskExecutor extends Executor {
}
