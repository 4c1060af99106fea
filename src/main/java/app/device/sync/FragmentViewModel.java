/*
 * Holds a fragment together with its own FitnessPermissions and SingleLiveEvent channel, and
 * setFitStatus boxes a connection result and sets it on that channel. The constructor throws if
 * fragment is null. Each instance creates its own dispatcher and channel, so two view models never
 * share one.
 */
package app.device.sync;

import fragment.BaseFragment;

import androidx.lifecycle.ViewModel;

import app.ui.FitnessPermissions;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModel extends ViewModel {
    public final BaseFragment fragment;
    public final FitnessPermissions dispatcher;
    public final SingleLiveEvent channel;

    public FragmentViewModel(BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.dispatcher = new FitnessPermissions();
        this.channel = new SingleLiveEvent();
    }

    /**
     * Reports whether the fitness permission request succeeded; observers of channel get it once.
     */
    public final void setFitStatus(boolean connected) {
        channel.setValue(Boolean.valueOf(connected));
    }
}
