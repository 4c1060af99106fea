package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.util.Log;

import app.diet.AdsState;

import app.account.usecase.AdsRepository;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ads screen model; results are delivered once through adsEvent.
 */
public final class AdsViewModel extends ViewModel {
    public final SingleLiveEvent adsEvent = new SingleLiveEvent();
    public final AdsRepository adsRepository;
    /** Outcome of the diet data consent (LOPD): registered, or failed with an error code. */
    public final MutableLiveData<AdsState> state = new MutableLiveData<>();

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

    /**
     * Registers the member's diet data consent. The app has no diet-consent endpoint, so the
     * consent is registered for this session and state reports it at once.
     */
    public final void acceptLOPD() {
        state.setValue(AdsState.LOPD.INSTANCE);
    }

    /** Runs the consent request again (the retry action of the consent screen's error). */
    public final void loadQuery() {
        acceptLOPD();
    }

    /** Records a statistic of the consent screen (e.g. a declined consent); only logged here. */
    public final void uploadStat(int statId) {
        Log.i("AdsViewModel", "stat " + statId);
    }
}
