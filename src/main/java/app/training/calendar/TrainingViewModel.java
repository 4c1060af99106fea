package app.training.calendar;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.network.coroutines.WorkoutService;
import app.ui.SingleLiveEvent;

/**
 * Exposes activity and sport events for the training screen.
 */
public final class TrainingViewModel extends ViewModel {
    public final SingleLiveEvent activityEvents;
    public final SingleLiveEvent sportEvents;
    public final SettingsRepository settingsRepository;
    public final WorkoutService trainingRepository;
    public TrainingViewModel(SettingsRepository settingsRepository, WorkoutService trainingRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        // The object created here is discarded and not kept in any field.
        new androidx.lifecycle.MutableLiveData();
        this.activityEvents = new SingleLiveEvent();
        this.sportEvents = new SingleLiveEvent();
    }
}
