/*
 * Android ViewModel that stores the settings repository, the rewards repository and a device
 * unique-id repository passed to its constructor. It exposes them as public final fields and adds
 * no behaviour of its own.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import repository.RewardsRepository;

import device.UniqueIdDeviceRepository;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

public final class RewardsUniqueIdViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    public RewardsUniqueIdViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        // Each argument is null-checked before anything is assigned, so a missing dependency
        // throws during construction and no object is returned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }
}
