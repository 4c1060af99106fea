/*
 * Base view model that stores a customization config passed in directly; the settings repository
 * is checked for null but not kept.
 */
package app.booking;

import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomAppViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;

    public CustomAppViewModel(SettingsRepository settingsRepository, CustomAppConfig customAppConfig) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppConfig, "customAppRepository");
        this.customAppRepository = customAppConfig;
    }
}
