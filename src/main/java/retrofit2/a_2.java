/*
 * Runnable that delivers one call outcome to a callback. Kind 0 passes the payload as a Response
 * to the call class's b method, and any other kind passes it as a Throwable to its a method.
 */
package retrofit2;

public final class a_2 implements Runnable {
    public final int z;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 A;
    public final Callback B;
    public final Object C;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
        this.z = kind;
        this.A = call;
        this.B = callback;
        this.C = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The payload must match its kind, or the cast in the chosen branch throws
        // ClassCastException.
        int kind = this.z;
        Callback callback = this.B;
        Object payload = this.C;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.A;
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) payload);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) payload);
                return;
        }
    }
}
