package auth;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import signup.AuthApi;
import device.UniqueIdDeviceRepository;

/**
 * Holds the repositories for picking a center and exposes single-delivery navigation and message
 * events.
 */
public final class CentersViewModel extends ViewModel {
   public final CentersRepository centersRepository;
   public final SettingsRepository settingsRepository;
   public final AuthApi signUpRepository;
   public final SingleLiveEvent navigationEvent;
   public final SingleLiveEvent messageEvent;
   public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

   public CentersViewModel(CentersRepository centersRepository, SettingsRepository settingsRepository, AuthApi signUpRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
      super();
      this.centersRepository = centersRepository;
      this.settingsRepository = settingsRepository;
      this.signUpRepository = signUpRepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      this.navigationEvent = new SingleLiveEvent();
      this.messageEvent = new SingleLiveEvent();
   }
}
