/*
 * A LiveData that delivers each set value once: setValue raises a pending flag, and every observer
 * is wrapped in an ObserverWrapper that clears the flag on delivery.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Compose stability marker, as the Kotlin compiler writes it for view-model classes; 8 means
     * unstable (the held value changes).
     */
    public static final int $stable = 8;
    /**
     * True from a setValue until one observer consumes the value.
     */
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // With several observers only the first one notified receives each value, hence the
        // warning.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new ObserverWrapper(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // The flag must be raised before super.setValue, which dispatches synchronously to active
        // observers.
        this.pending.set(true);
        super.setValue(value);
    }
}
