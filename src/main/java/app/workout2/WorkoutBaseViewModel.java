/*
 * Base view model for workout screens that keeps the settings repository and the custom app config
 * taken from it, and requires subclasses to load initial data and to reload it.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkoutBaseViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CustomAppConfig customAppRepository;

    public WorkoutBaseViewModel(SettingsRepository settingsRepository) {
        // customAppRepository comes from the settings repository and must be non-null, or
        // construction throws.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void loadInitialData();

    public abstract void reloadData();
}
