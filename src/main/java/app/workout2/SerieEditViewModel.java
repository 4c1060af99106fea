/*
 * View model for editing one series: it starts with an empty CloneSerieUiState, exposes it as a
 * read-only StateFlow, and assigns the series to edit from a coroutine launched in its own scope.
 * CopySerieValues and SelectSerieUpdate act on the serie and editedSerie fields it holds.
 */
package app.workout2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SerieEditViewModel extends ViewModel {
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    /**
     * Null until the launched coroutine runs; CopySerieValues throws if it reads it as null.
     */
    public WorkoutSeries serie;
    /**
     * Set by SelectSerieUpdate just before it publishes a state that selects it.
     */
    public WorkoutSeries editedSerie;
    public final SettingsRepository settingsRepository;
    public SerieEditViewModel(WorkoutSeries workoutSeries, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(workoutSeries, "serieToEdit");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // Mask 3 takes both defaults, giving loading false and no selected series.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new CloneSerieUiState(false, null, 3));
        this.uiState = FlowKt.asStateFlow(mutableUiState);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The series to edit becomes the model's serie; the screen's selection stays empty.
            this.serie = workoutSeries;
            return kotlin.Unit.INSTANCE;
        });
    }
}
