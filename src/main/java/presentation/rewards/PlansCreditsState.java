/*
 * Immutable value for the plans and credits screen: a loading flag, a credits string and a
 * subscription list. A bit-mask constructor fills in defaults, and three shorthand constructors
 * pass fixed masks to it.
 */
package presentation.rewards;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.content.DataClassHelper;

import java.util.List;

public final class PlansCreditsState
{
  public final boolean loading;
  public final String credits;
  public final List listSubscription;

  // set bits of paramInt replace the matching argument with its default
  public PlansCreditsState(int paramInt, String paramString, List paramList, boolean paramBoolean)
  {
    // Defaults are filled in before both null checks, so null credits or a null list only throws
    // when its bit is clear.
    if ((paramInt & 0x1) != 0)
      paramBoolean = false;
    if ((paramInt & 0x2) != 0)
      paramString = "--";
    if ((paramInt & 0x4) != 0)
      paramList = CollectionsKt.emptyList();
    Intrinsics.checkNotNullParameter(paramString, "credits");
    Intrinsics.checkNotNullParameter(paramList, "listSubscription");
    this.loading = paramBoolean;
    this.credits = paramString;
    this.listSubscription = paramList;
  }

  // The forms WalletViewModel uses: all defaults, loading only, and every field given.
  public PlansCreditsState()
  {
    // Mask 7 is 0x1|0x2|0x4, giving not loading, credits "--" and an empty list.
    this(7, null, null, false);
  }

  public PlansCreditsState(boolean loading)
  {
    // Mask 6 keeps the given loading but defaults credits and the list; for example,
    // PlansCreditsState(true) is (true, "--", []).
    this(6, null, null, loading);
  }

  public PlansCreditsState(boolean loading, String credits, List listSubscription)
  {
    // Mask 0 defaults nothing, so null credits or a null list throws at the checks.
    this(0, credits, listSubscription, loading);
  }

  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof PlansCreditsState))
      return false;
    PlansCreditsState localPlansCreditsState = (PlansCreditsState)paramObject;
    if (this.loading != localPlansCreditsState.loading)
      return false;
    if (!Intrinsics.areEqual(this.credits, localPlansCreditsState.credits))
      return false;
    return Intrinsics.areEqual(this.listSubscription, localPlansCreditsState.listSubscription);
  }

  /**
   * Folds loading, credits and the list's hash in field order. The list cannot be null after
   * construction, so it needs no null branch.
   */
  public final int hashCode()
  {
    int i = Boolean.hashCode(this.loading);
    int j = DataClassHelper.hashString(this.credits, i * 31, 31);
    return this.listSubscription.hashCode() + j;
  }

  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder().append("PlansCreditsState(loading=").append(this.loading).append(", credits=").append(this.credits).append(", listSubscription=");
    return tvi.webrtc.OutlinedCode.endToString(localStringBuilder, this.listSubscription, ")");
  }
}
