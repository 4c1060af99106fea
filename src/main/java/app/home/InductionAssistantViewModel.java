/*
 * Holds three collaborators for an induction assistant screen, namely preferences, a centers
 * repository and an assistant progress fetcher, plus a SingleLiveEvent for progress; the
 * constructor only checks and stores them.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.home3.AssistantProgressFetcher;
import app.prefs2.InductionAssistantPrefs;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantViewModel extends ViewModel {
    public final AssistantProgressFetcher assistantProgressDataRepository;
    public final CentersRepository centerRepository;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final SingleLiveEvent progressEvent = new SingleLiveEvent();

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    /**
     * The parameter order differs from the field order, so callers must pass preferences first,
     * then centers, then the progress fetcher.
     */
    public InductionAssistantViewModel(InductionAssistantPrefs inductionAssistantPreferences, CentersRepository centerRepository, AssistantProgressFetcher assistantProgressDataRepository) {
        // All three null-checks run before any assignment, so a single null argument stops
        // construction before any field is set.
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
    }
}
