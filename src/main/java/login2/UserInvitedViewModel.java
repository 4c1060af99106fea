/*
 * View model for the invited-users screen. It keeps a writable state flow internally and exposes a
 * read-only view of it, and every state it publishes carries the list last stored in
 * userInvitedList.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import corporate.CorporateRepository;

import java.util.List;

import app.account.usecase.SettingsRepository;

public final class UserInvitedViewModel extends ViewModel
{
  public final SettingsRepository settingsRepository;
  public final CorporateRepository corporateRepository;
  public final MutableStateFlow uiState;
  /**
   * Read-only view of uiState: observers see each value set there but cannot set one themselves.
   */
  public final StateFlow state;
  /**
   * Starts empty. updateState copies whatever list is here at call time into the new state, so
   * this field must be assigned before the update that should show it.
   */
  public List userInvitedList;

  public UserInvitedViewModel(SettingsRepository paramSettingsRepository, CorporateRepository paramCorporateRepository)
  {
    Intrinsics.checkNotNullParameter(paramSettingsRepository, "settingsRepository");
    Intrinsics.checkNotNullParameter(paramCorporateRepository, "corporateRepository");
    this.settingsRepository = paramSettingsRepository;
    this.corporateRepository = paramCorporateRepository;
    this.uiState = StateFlowKt.MutableStateFlow(new UserInvitedCorporateState(CollectionsKt.emptyList(), false, false));
    this.state = FlowKt.asStateFlow(this.uiState);
    this.userInvitedList = CollectionsKt.emptyList();
  }

  // bit 1 of paramInt resets loading, bit 2 resets error
  public static void updateState(UserInvitedViewModel paramUserInvitedViewModel, boolean paramBoolean1, boolean paramBoolean2, int paramInt)
  {
    int i = 1;
    // Example: updateState(vm, true, true, 2) keeps loading true and forces error to false,
    // publishing (list, true, false); a mask of 3 clears both.
    if ((paramInt & i) != 0)
      paramBoolean1 = false;
    if ((paramInt & 2) != 0)
      paramBoolean2 = false;
    MutableStateFlow localMutableStateFlow = paramUserInvitedViewModel.uiState;
    List localList = paramUserInvitedViewModel.userInvitedList;
    localMutableStateFlow.setValue(new UserInvitedCorporateState(localList, paramBoolean1, paramBoolean2));
  }
}
