/*
 * Drives a terms and consent screen: it seeds a TermsAndConditionsState from stored preferences
 * and center settings, and each switch method copies that state with one consent changed before
 * acceptTerms recomputes the save button and publishes the result on stateFlow. After any public
 * call, state and stateFlow's value are the same object, because every change ends in acceptTerms.
 */
package auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.AcceptLopdUseCase;
import app.account.usecase.CentersRepository;
import app.account.usecase.NotificationSettingsRepository;
import app.account.usecase.SettingsRepository;
import app.prefs2.PreferencesStore;

public final class LopdViewModel extends BaseAppSettingsViewModel {
   public final AcceptLopdUseCase acceptLopdRepository;
   public final CentersRepository centersRepository;
   public final NotificationSettingsRepository notificationRepository;
   public TermsAndConditionsState state;
   public final MutableStateFlow stateFlow;
   public final MutableStateFlow eventFlow;

   public LopdViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository, AcceptLopdUseCase acceptLopdRepository, NotificationSettingsRepository notificationRepository) {
      super(settingsRepository);
      this.centersRepository = centersRepository;
      this.acceptLopdRepository = acceptLopdRepository;
      this.notificationRepository = notificationRepository;
      PreferencesStore store = notificationRepository.getSettingsPreferences();
      String key = store.wantNotificationsKey;
      // The notifications switch is shown only while the stored opt-in is false; a missing key
      // reads as false, so it is then shown.
      boolean visibleNotifications = !store.prefs.getBoolean(key, false);
      boolean visibleLOPD = !settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();
      // Biometrics is offered only when the center enables it and the member has not answered yet.
      boolean visibleBiometry = settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD()
            && !settingsRepository.getMemberPreferences().getTerms().isAnsweredBiometrics();
      boolean acceptedLOPD = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();
      String notificationsKey = store.wantNotificationsKey;
      boolean notificationActive = store.prefs.getBoolean(notificationsKey, false);
      boolean acceptedBiometricLOPD = settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();
      // Save starts enabled exactly when LOPD is already accepted, the same rule acceptTerms
      // applies afterwards.
      boolean saveEnabled = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();
      this.stateFlow = StateFlowKt.MutableStateFlow(this.state = new TermsAndConditionsState(notificationActive, visibleNotifications, acceptedLOPD, visibleLOPD, acceptedBiometricLOPD, visibleBiometry, saveEnabled));
      // Defaults 3 sets both bits, so the first event has loading and errorLOPD false.
      this.eventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionsEvent(false, false, 3));
   }

   // The switches of the terms screen: each keeps its consent in the state and then re-checks the
   // accept button (acceptTerms), as app/cache/SettingsToggleReference's bound setters do.
   public final void checkNotificationActive(boolean active) {
      // Mask 0x54 keeps LOPD, biometric and save from the state and takes only the notification
      // value from active.
      this.state = TermsAndConditionsState.copy(this.state, active, false, false, false, 0x54);
      acceptTerms();
   }

   public final void checkLOPDActive(boolean active) {
      // Mask 0x51 keeps notification, biometric and save; only LOPD follows active.
      this.state = TermsAndConditionsState.copy(this.state, false, active, false, false, 0x51);
      acceptTerms();
   }

   public final void checkBiometricActive(boolean active) {
      // Mask 0x45 keeps notification, LOPD and save; only biometric follows active.
      this.state = TermsAndConditionsState.copy(this.state, false, false, active, false, 0x45);
      acceptTerms();
   }

   public final void acceptTerms() {
      TermsAndConditionsState current = this.state;
      // Mask 63 keeps the three consents while bit 0x40 is clear, so the save button becomes the
      // LOPD consent: turning LOPD off gives false.
      TermsAndConditionsState updated = this.state = TermsAndConditionsState.copy(current, false, false, false, current.isLOPDActive, 63);
      this.stateFlow.setValue(updated);
   }
}
