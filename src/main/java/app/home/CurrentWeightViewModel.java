/*
 * Holds a CurrentWeightFetcher under the field currentWeightRepository, plus a SingleLiveEvent for
 * weight results; both are public and final.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.home3.CurrentWeightFetcher;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightFetcher currentWeightRepository;
    public final SingleLiveEvent weightEvent = new SingleLiveEvent();

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    public CurrentWeightViewModel(CurrentWeightFetcher currentWeightRepository) {
        // A null fetcher throws here, so the field is never left null.
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.currentWeightRepository = currentWeightRepository;
    }
}
