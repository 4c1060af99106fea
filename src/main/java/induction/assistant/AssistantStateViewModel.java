package induction.assistant;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;
import app.home3.AssistantProgressFetcher;
import app.prefs2.InductionAssistantPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the assistant progress screen state as a flow that starts out loading with no data.
 */
public final class AssistantStateViewModel extends ViewModel {
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final AssistantProgressFetcher assistantProgressDataRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow stateFlow;
    public final CentersRepository centerRepository;
    public final StateFlow stateFlowWrapper;

    public AssistantStateViewModel(InductionAssistantPrefs inductionAssistantPreferences, CentersRepository centerRepository, AssistantProgressFetcher assistantProgressDataRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
        this.settingsRepository = settingsRepository;
        // Mask 2 forces the data to null, so the first state emitted is loading with nothing to
        // show.
        this.stateFlow = StateFlowKt.MutableStateFlow(new YourAssistantState(true, null, 2));
        // The wrapper is built over the same flow, so it exposes every state set on the underlying
        // flow.
        this.stateFlowWrapper = FlowKt.asStateFlow(this.stateFlow);
    }
}
