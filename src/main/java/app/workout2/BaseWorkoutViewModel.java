/*
 * Abstract base for workout screen view models. Subclasses receive the settings repository, get
 * the custom app configuration taken from it, and must handle every WorkoutAction through
 * handleEvent.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWorkoutViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppConfig customAppRepository;

    /**
     * Each subclass decides how a WorkoutAction changes its own state.
     */
    public abstract void handleEvent(WorkoutAction event);

    public BaseWorkoutViewModel(SettingsRepository settingsRepository) {
        super();
        // The configuration is read from the repository's field, so this.customAppRepository holds
        // whatever that field referred to at construction.
        final CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }
}
