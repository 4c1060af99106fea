/*
 * Wraps an observer for SingleLiveEvent and forwards a change only if the event's pending flag was
 * set, clearing the flag atomically.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public ObserverWrapper(SingleLiveEvent owner, Observer observer) {
        super();
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent event = this.owner;
        Intrinsics.checkNotNullParameter(event, "this$0");
        Observer delegate = this.observer;
        Intrinsics.checkNotNullParameter(delegate, "$observer");
        // compareAndSet lets only the first wrapper to run after a setValue deliver the value;
        // later wrappers see false.
        if (event.pending.compareAndSet(true, false)) {
            delegate.onChanged(t);
        }

    }
}
