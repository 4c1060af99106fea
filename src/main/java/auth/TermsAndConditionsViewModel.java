/*
 * Holds the consent switches for the sign-up terms, starting with every flag false, and publishes
 * each change on stateFlow. Each switch mask here has bit 0x40 set, so enableSaveButton keeps its
 * starting value through every switch call, and no switch method publishes on eventFlow.
 */
package auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.CentersRepository;
import app.account.usecase.LogoutRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import signup.AuthApi;
import device.UniqueIdDeviceRepository;

public final class TermsAndConditionsViewModel extends BaseSettingsViewModel {
   public final LoginRepository loginRepository;
   public final CentersRepository centersRepository;
   public final LogoutRepository logoutRepository;
   public final AuthApi signUpRepository;
   public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
   public TermsAndConditionsState state;
   public final MutableStateFlow stateFlow;
   public final MutableStateFlow eventFlow;

   public TermsAndConditionsViewModel(LoginRepository loginRepository, CentersRepository centersRepository, LogoutRepository logoutRepository, AuthApi signUpRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository, SettingsRepository settingsRepository) {
      super(settingsRepository);
      this.loginRepository = loginRepository;
      this.centersRepository = centersRepository;
      this.logoutRepository = logoutRepository;
      this.signUpRepository = signUpRepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      // All seven flags start false, and copy carries the visibility flags over unchanged, so they
      // stay false here.
      this.stateFlow = StateFlowKt.MutableStateFlow(this.state = new TermsAndConditionsState(false, false, false, false, false, false, false));
      // Defaults 3 forces both event fields to false.
      this.eventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionsEvent(false, false, 3));
   }

   // The switches of the sign-up's terms: each keeps its consent in the state and publishes it, as
   // app/cache/SettingsToggleReference's bound setters do.
   public final void checkNotificationActive(boolean active) {
      // Mask 0x54 keeps LOPD, biometric and save and takes notification from active; passing true
      // turns on only that flag.
      this.state = TermsAndConditionsState.copy(this.state, active, false, false, false, 0x54);
      this.stateFlow.setValue(this.state);
   }

   public final void checkLOPDActive(boolean active) {
      // 0x51 keeps notification, biometric and save; only LOPD follows active.
      this.state = TermsAndConditionsState.copy(this.state, false, active, false, false, 0x51);
      this.stateFlow.setValue(this.state);
   }

   public final void checkBiometricActive(boolean active) {
      // 0x45 keeps notification, LOPD and save; only biometric follows active.
      this.state = TermsAndConditionsState.copy(this.state, false, false, active, false, 0x45);
      this.stateFlow.setValue(this.state);
   }
}
