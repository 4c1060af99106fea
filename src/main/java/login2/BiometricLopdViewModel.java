/*
 * View model for the biometric consent screen. At construction it reads once whether the stored
 * member terms record biometric consent, and seeds its state flow from that answer.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import device.UniqueIdDeviceRepository;

import app.account.usecase.AcceptLopdUseCase;
import app.account.usecase.SettingsRepository;

public final class BiometricLopdViewModel extends BaseCustomAppViewModel
{
  public final SettingsRepository settingsRepository;
  public final AcceptLopdUseCase acceptLopdRepository;
  public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
  public final MutableStateFlow uiState;
  /**
   * Consent flag as read from member preferences. biometricLopdPending starts with the same value,
   * so the two can only differ after one of them is changed.
   */
  public boolean biometricLopdAccepted;
  public boolean biometricLopdPending;

  public BiometricLopdViewModel(SettingsRepository paramSettingsRepository, AcceptLopdUseCase paramAcceptLopdUseCase, UniqueIdDeviceRepository paramUniqueIdDeviceRepository)
  {
    super(paramSettingsRepository);
    Intrinsics.checkNotNullParameter(paramSettingsRepository, "settingsRepository");
    Intrinsics.checkNotNullParameter(paramAcceptLopdUseCase, "acceptLopdRepository");
    Intrinsics.checkNotNullParameter(paramUniqueIdDeviceRepository, "uniqueIdDeviceRepository");
    this.settingsRepository = paramSettingsRepository;
    this.acceptLopdRepository = paramAcceptLopdUseCase;
    this.uniqueIdDeviceRepository = paramUniqueIdDeviceRepository;
    boolean bool = this.settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();
    this.biometricLopdAccepted = bool;
    this.biometricLopdPending = bool;
    // Starts not loading, with isActivePermission and initData both set to the stored flag; for
    // example, accepted consent gives (false, true, true).
    this.uiState = StateFlowKt.MutableStateFlow(new BiometricDataManagmentState(false, this.biometricLopdAccepted, this.biometricLopdAccepted));
  }
}
