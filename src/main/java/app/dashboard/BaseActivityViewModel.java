/*
 * Base for activity view models: it keeps the settings repository and the CustomAppConfig read
 * from it, and requires each subclass to supply refresh().
 */
package app.dashboard;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class BaseActivityViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;
    public final SettingsRepository settingsRepository;

    /**
     * customAppRepository is read from settingsRepository's field before either null check runs,
     * and both values are then kept for subclasses.
     */
    public BaseActivityViewModel(SettingsRepository settingsRepository) {
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void refresh();
}
