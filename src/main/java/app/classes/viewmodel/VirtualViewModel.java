/*
 * View model holding two state flows for a video screen. One is a pair of a Boolean and a
 * ValidationUiState, starting at FALSE with all flags false. The other is a VideoUiState, starting
 * with no video and no error. loadDalvoTix launches EmitUiStateCoroutine, which replaces the pair
 * with TRUE and a fresh all-false ValidationUiState.
 */
package app.classes.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import repositories.VirtualRepository;

public final class VirtualViewModel extends ViewModel {

    public final VirtualRepository virtualRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiStateFlow;
    /**
     * The same object as uiStateFlow, so it is also exposed as mutable, and a write through either
     * name is seen through both.
     */
    public final MutableStateFlow uiState;
    public final MutableStateFlow videoFlow;
    /**
     * A read-only view of videoFlow, so only holders of videoFlow can change what collectors of
     * videoState see.
     */
    public final StateFlow videoState;

    public VirtualViewModel(VirtualRepository virtualRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(virtualRepository, "virtualRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.virtualRepository = virtualRepository;
        this.settingsRepository = settingsRepository;
        // Mask 7 resets both of ValidationUiState's arguments, so the passed false values are
        // overridden by their defaults.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new Pair(Boolean.FALSE, new ValidationUiState(false, false, 7)));
        this.uiStateFlow = stateFlow;
        this.uiState = stateFlow;
        MutableStateFlow videoStateFlow = StateFlowKt.MutableStateFlow(new VideoUiState(null, false, 3));
        this.videoFlow = videoStateFlow;
        this.videoState = FlowKt.asStateFlow(videoStateFlow);
    }

    /**
     * Starts the video's validation again: the screen goes back to loading with the validation
     * cleared.
     */
    public final void loadDalvoTix() {
        // Each call starts a new coroutine, which is cancelled if the view model is cleared first.
        // Repeat calls write an equal pair, and a StateFlow skips equal values, so collectors see
        // the change only once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitUiStateCoroutine(this, null));
    }
}
