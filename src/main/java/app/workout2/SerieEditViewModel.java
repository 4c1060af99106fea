package app.workout2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SerieEditViewModel extends ViewModel {
    public final Dh.k0_2 mutableUiState;
    public final Dh.S_2 uiState;
    public WorkoutSeries serie;
    public WorkoutSeries editedSerie;
    public final SettingsRepository settingsRepository;
    /**
     * serie is not set here; the coroutine launched below receives the series that was passed in.
     * Until then, serie is null.
     */
    public SerieEditViewModel(WorkoutSeries workoutSeries, SettingsRepository settingsRepository) {
        Af.b0_2.v(workoutSeries, "serieToEdit");
        Af.b0_2.v(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // Mask 3 gives a start state with loading false and no selected series.
        this.mutableUiState = Dh.X_2.c(new CloneSerieUiState(false, null, 3));
        this.uiState = new Dh.S_2(mutableUiState);
        Af.b0_2.N(androidx.lifecycle.V_2.f(this), null, null, new BaseViewModel(this, workoutSeries, null), 3);
    }
}
