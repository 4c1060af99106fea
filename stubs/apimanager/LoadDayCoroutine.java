// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package apimanager;

/** The manager a client sends its calls through to Google Play services. */
public final class LoadDayCoroutine {
    public final CallQueue queue = new CallQueue();

    /** The calls waiting for Google Play services. */
    public static final class CallQueue {
        /** Queues [call]; no Google Fit service is here to take it, so it is never answered. */
        public void submit(int priority, Object call) {
        }
    }
}
