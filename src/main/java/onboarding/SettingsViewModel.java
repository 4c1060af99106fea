/*
 * Holds the settings repository for its screen and rejects a null one at construction. It has no
 * other state or methods.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
