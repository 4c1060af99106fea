/*
 * Holds a workout resume fetcher and the settings repository, plus resumeLiveData for publishing
 * the resume state to observers.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.home3.WorkoutResumeFetcher;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutResumeViewModel extends ViewModel {
    /**
     * Raw MutableLiveData created with no initial value, so observers get nothing until a value is
     * set, and its element type is not enforced.
     */
    public final MutableLiveData resumeLiveData;
    public final SettingsRepository settingsRepository;
    public final WorkoutResumeFetcher workoutResumeRepository;

    public WorkoutResumeViewModel(WorkoutResumeFetcher workoutResumeRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeRepository;
        this.settingsRepository = settingsRepository;
        this.resumeLiveData = new MutableLiveData();
    }
}
