package app.home;

import androidx.lifecycle.ViewModel;

import app.account.usecase.AdsRepository;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ads screen model; results are delivered once through adsEvent.
 */
public final class AdsViewModel extends ViewModel {
    public final SingleLiveEvent adsEvent = new SingleLiveEvent();
    public final AdsRepository adsRepository;

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    /**
     * The repository is checked before it is stored.
     */
    public AdsViewModel(AdsRepository adsRepository) {
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
    }
}
