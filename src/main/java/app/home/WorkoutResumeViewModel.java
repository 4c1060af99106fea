package app.home;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.home3.WorkoutResumeFetcher;

import Af.b0_2;

/**
 * Exposes the workout resume through resumeLiveData, which is created empty in the constructor.
 */
public final class WorkoutResumeViewModel extends ViewModel {
    public final F_2 resumeLiveData;
    public final SettingsRepository settingsRepository;
    public final WorkoutResumeFetcher workoutResumeRepository;

    /**
     * Both dependencies are checked before any field is assigned.
     */
    public WorkoutResumeViewModel(WorkoutResumeFetcher workoutResumeRepository, SettingsRepository settingsRepository) {
        b0_2.v(workoutResumeRepository, "workoutResumeRepository");
        b0_2.v(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeRepository;
        this.settingsRepository = settingsRepository;
        this.resumeLiveData = new F_2();
    }
}
