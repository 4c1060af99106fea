/*
 * View model for the loyalty screen. It holds a writable state flow of LoyaltyState, exposes it
 * read-only through state, and keeps the current points text in a separate field.
 */
package presentation.rewards;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import repository.RewardsRepository;

import app.account.usecase.ExternalAppRepository;

public final class LoyaltyViewModel extends ViewModel
{
  public final RewardsRepository rewardsRepository;
  public final ExternalAppRepository externalAppRepository;
  public final MutableStateFlow uiState;
  public final StateFlow state;
  public String points;

  public LoyaltyViewModel(RewardsRepository paramRewardsRepository, ExternalAppRepository paramExternalAppRepository)
  {
    Intrinsics.checkNotNullParameter(paramRewardsRepository, "rewardsRepository");
    Intrinsics.checkNotNullParameter(paramExternalAppRepository, "externalAppRepository");
    this.rewardsRepository = paramRewardsRepository;
    this.externalAppRepository = paramExternalAppRepository;
    // Mask 31 sets bits 0x1, 0x2, 0x8 and 0x10, so the values passed here are replaced: loading
    // false, points "--", no external-app error, error null.
    this.uiState = StateFlowKt.MutableStateFlow(new LoyaltyState(false, null, false, null, 31));
    this.state = FlowKt.asStateFlow(this.uiState);
    this.points = "--";
  }
}
