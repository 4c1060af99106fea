/*
 * Base for view models that need the custom app configuration: the constructor takes it from the
 * settings repository, rejects a null one, and keeps it in a final field for subclasses.
 */
package app.booking;

import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAppViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;

    public BaseAppViewModel(SettingsRepository settingsRepository) {
        super();
        CustomAppConfig customAppConfig = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppConfig, "customAppRepository");
        this.customAppRepository = customAppConfig;
    }
}
