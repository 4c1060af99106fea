/*
 * Base view model for settings screens: the constructor requires a non-null repository and its
 * customAppRepository, then keeps the repository in a public final field for subclasses to use.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
    }
}
