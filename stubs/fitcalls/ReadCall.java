// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitcalls;

import apimanager.LoadDayCoroutine;
import forwarding.TaskForwarder;
import fitrequests.DetailedReadRequest;

import java.util.ArrayList;
import java.util.List;

/** A detailed read queued on a client's manager; its listeners hear its status when it is answered. */
public final class ReadCall {
    public final LoadDayCoroutine manager;
    public final DetailedReadRequest request;
    public final List<TaskForwarder> statusListeners = new ArrayList<>();

    public ReadCall(LoadDayCoroutine manager, DetailedReadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    public void addStatusListener(TaskForwarder listener) {
        statusListeners.add(listener);
    }
}
