package login2;

import Af.b0_2;

import Dh.X_2;
import Dh.k0_2;

import device.UniqueIdDeviceRepository;

import app.account.usecase.AcceptLopdUseCase;
import repository.SettingsRepository;

/**
 * View model for accepting the biometric data terms; the starting state comes from stored member
 * preferences.
 */
public final class BiometricLopdViewModel extends BaseCustomAppViewModel
{
  public final SettingsRepository settingsRepository;
  public final AcceptLopdUseCase acceptLopdRepository;
  public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
  public final k0_2 uiState;
  public boolean biometricLopdAccepted;
  public boolean biometricLopdPending;

  public BiometricLopdViewModel(SettingsRepository paramSettingsRepository, AcceptLopdUseCase paramAcceptLopdUseCase, UniqueIdDeviceRepository paramUniqueIdDeviceRepository)
  {
    b0_2.v(paramSettingsRepository, "settingsRepository");
    b0_2.v(paramAcceptLopdUseCase, "acceptLopdRepository");
    b0_2.v(paramUniqueIdDeviceRepository, "uniqueIdDeviceRepository");
    super(paramSettingsRepository);
    this.settingsRepository = paramSettingsRepository;
    this.acceptLopdRepository = paramAcceptLopdUseCase;
    this.uniqueIdDeviceRepository = paramUniqueIdDeviceRepository;
    // The stored acceptance seeds both the accepted flag and the pending flag, so at start they
    // agree.
    boolean bool = this.settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();
    this.biometricLopdAccepted = bool;
    this.biometricLopdPending = bool;
    // Starts not loading, with the permission and initData values both taken from the stored
    // acceptance.
    this.uiState = X_2.c(new BiometricDataManagmentState(false, this.biometricLopdAccepted, this.biometricLopdAccepted));
  }
}
