/*
 * Android ViewModel that keeps the settings, rewards and login repositories it is given at
 * construction. Callers reach them through public final fields, and the class itself adds no
 * behaviour beyond storing them.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import repository.RewardsRepository;

import androidx.lifecycle.ViewModel;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;

public final class RewardsLoginViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final LoginRepository loginRepository;

    public RewardsLoginViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository, LoginRepository loginRepository) {
        // All three checks run before any field is assigned, so passing a null repository throws
        // and no instance is returned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.loginRepository = loginRepository;
    }
}
