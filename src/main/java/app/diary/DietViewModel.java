package app.diary;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.DietRepository;
import app.account.usecase.SettingsRepository;

import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

/**
 * Holds the diet screen state, starting from a state with every field at its default.
 */
public final class DietViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final DietRepository dietRepository;
    public final MutableStateFlow stateHolder;
    public final StateFlow state;
    /**
     * Today's diet for the diary card, written by LoadTodayDietCoroutine; null when there is no
     * diet to show.
     */
    public final MutableLiveData<DietTodayData> label = new MutableLiveData<>();
    /** Read-only view of label that the diary card observes. */
    public final LiveData<DietTodayData> dietClickEvent = label;

    public DietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        // The mask 31 forces all defaults whatever arguments are passed.
        this.stateHolder = StateFlowKt.MutableStateFlow(new HomeDietUiState(false, false, null, false, false, 31));
        // state is built from stateHolder, so observers see each value the holder receives.
        this.state = FlowKt.asStateFlow(stateHolder);
    }

    /** The diet repository, as the diet coroutines name it. */
    public final DietRepository getRepository() {
        return dietRepository;
    }

    /**
     * Asks for a diet to be generated: the state keeps its other fields and gets generateDiet set,
     * which the diet screens follow to the generate-diet form.
     */
    public final void generateDiet() {
        HomeDietUiState current = (HomeDietUiState) stateHolder.getValue();
        stateHolder.setValue(new HomeDietUiState(current.loading, current.expiredDiet, current.data, true, current.requestLOPD, 0));
    }
}
