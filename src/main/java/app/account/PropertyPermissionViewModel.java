/*
 * Lets the member turn the onboarding assistant on or off. setActiveOnBoarding launches a
 * coroutine, built by OnBoardingUpdateKt, that uses checkPropertyPermissionRepository and
 * uniqueIdDeviceRepository. The result is posted on permissionEvent.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.account3.OnBoardingPermissionChecker;
import device.UniqueIdDeviceRepository;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PropertyPermissionViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public final SingleLiveEvent permissionEvent;

    public PropertyPermissionViewModel(SettingsRepository settingsRepository,
            OnBoardingPermissionChecker checkPropertyPermissionRepository,
            UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        permissionEvent = new SingleLiveEvent();
    }

    /**
     * Turns the onboarding assistant on or off for the member; the outcome arrives on
     * permissionEvent.
     */
    public final void setActiveOnBoarding(boolean isActive) {
        // The flag is captured when the coroutine is built. Each call launches its own update in
        // viewModelScope, and several quick calls are not merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, OnBoardingUpdateKt.OnBoardingUpdate(this, isActive));
    }
}
