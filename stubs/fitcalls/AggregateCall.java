// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitcalls;

import apimanager.LoadDayCoroutine;
import forwarding.TaskForwarder;
import fitrequests.AggregateReadRequest;

import java.util.ArrayList;
import java.util.List;

/** An aggregate read queued on a client's manager; its listeners hear its status when it is answered. */
public final class AggregateCall {
    public final LoadDayCoroutine manager;
    public final AggregateReadRequest request;
    public final List<TaskForwarder> statusListeners = new ArrayList<>();

    public AggregateCall(LoadDayCoroutine manager, AggregateReadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    public void addStatusListener(TaskForwarder listener) {
        statusListeners.add(listener);
    }
}
