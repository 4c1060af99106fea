package presentation.rewards;

import Af.b0_2;

import Dh.S_2;
import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModel;

import loyalty.RewardsRepository;

import app.account.usecase.ExternalAppRepository;

/**
 * View model for loyalty points; the screen observes state, a read-only view of uiState.
 */
public final class LoyaltyViewModel extends ViewModel
{
  public final RewardsRepository rewardsRepository;
  public final ExternalAppRepository externalAppRepository;
  public final k0_2 uiState;
  public final S_2 state;
  public String points;

  public LoyaltyViewModel(RewardsRepository paramRewardsRepository, ExternalAppRepository paramExternalAppRepository)
  {
    b0_2.v(paramRewardsRepository, "rewardsRepository");
    b0_2.v(paramExternalAppRepository, "externalAppRepository");
    this.rewardsRepository = paramRewardsRepository;
    this.externalAppRepository = paramExternalAppRepository;
    // Mask 31 sets every default, so the null points argument becomes "--".
    k0_2 localMutableStateFlow = X_2.c(new LoyaltyState(false, null, false, null, 31));
    this.uiState = localMutableStateFlow;
    this.state = new S_2(this.uiState);
    // Uses the same "--" placeholder as the initial state until points are loaded.
    this.points = "--";
  }
}
