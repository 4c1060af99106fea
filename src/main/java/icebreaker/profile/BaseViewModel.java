/*
 * Holds the settings repository and the custom-app config read from it, so a view model can reach
 * both through one constructor argument.
 */
package icebreaker.profile;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;

public abstract class BaseViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;
    public final SettingsRepository settingsRepository;

    public BaseViewModel(SettingsRepository settingsRepository) {
        // The config is read before the null checks below, so a null settingsRepository fails here
        // with a NullPointerException rather than at the named check.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }
}
