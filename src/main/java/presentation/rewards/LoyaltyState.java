/*
 * Immutable value for the loyalty screen: a loading flag, a points string, an external app entry,
 * an external-app error flag and an optional error message, with equals, hashCode and toString
 * built from them. LoyaltyViewModel creates the default instance through the mask constructor.
 */
package presentation.rewards;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import hashing.ComposeNodeReconciler;

import app.ui.content.DataClassHelper;

public final class LoyaltyState
{
  public final boolean loading;
  public final String points;
  public final LoyaltyInfoApp externalApp;
  public final boolean isExternalAppError;
  public final String error;

  // set bits of paramInt replace the matching argument with its default
  public LoyaltyState(boolean paramBoolean1,
      String paramString1,
      boolean paramBoolean2,
      String paramString2,
      int paramInt)
  {
    // Defaults are applied before the null check on points, so null points with bit 0x2 set
    // becomes "--" instead of throwing. Null points without that bit throws, while error may stay
    // null.
    if ((paramInt & 0x1) != 0)
      paramBoolean1 = false;
    if ((paramInt & 0x2) != 0)
      paramString1 = "--";
    if ((paramInt & 0x8) != 0)
      paramBoolean2 = false;
    if ((paramInt & 0x10) != 0)
      paramString2 = null;
    Intrinsics.checkNotNullParameter(paramString1, "points");
    LoyaltyInfoApp localLoyaltyInfoApp = null;
    this.loading = paramBoolean1;
    this.points = paramString1;
    // externalApp comes from a local set to null, so every instance built by this constructor
    // holds null for it.
    this.externalApp = localLoyaltyInfoApp;
    this.isExternalAppError = paramBoolean2;
    this.error = paramString2;
  }

  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof LoyaltyState))
      return false;
    LoyaltyState localLoyaltyState = (LoyaltyState)paramObject;
    if (this.loading != localLoyaltyState.loading)
      return false;
    if (!Intrinsics.areEqual(this.points, localLoyaltyState.points))
      return false;
    if (!Intrinsics.areEqual(this.externalApp, localLoyaltyState.externalApp))
      return false;
    if (this.isExternalAppError != localLoyaltyState.isExternalAppError)
      return false;
    return Intrinsics.areEqual(this.error, localLoyaltyState.error);
  }

  /**
   * externalApp and error contribute 0 to the hash when null, matching how areEqual treats two
   * nulls as equal, so equal states hash alike.
   */
  public final int hashCode()
  {
    int i = Boolean.hashCode(this.loading);
    int j = DataClassHelper.hashString(this.points, i * 31, 31);
    LoyaltyInfoApp localLoyaltyInfoApp = this.externalApp;
    int k = localLoyaltyInfoApp == null ? 0 : localLoyaltyInfoApp.hashCode();
    int m = (j + k) * 31;
    int n = ComposeNodeReconciler.hashBoolean(this.isExternalAppError, m, 31);
    String str = this.error;
    int i2 = str == null ? 0 : str.hashCode();
    return i2 + n;
  }

  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder().append("LoyaltyState(loading=").append(this.loading).append(", points=").append(this.points).append(", externalApp=");
    LoyaltyInfoApp localLoyaltyInfoApp = this.externalApp;
    return OutlineHelper.appendAndBuild(localStringBuilder.append(localLoyaltyInfoApp).append(", isExternalAppError=").append(this.isExternalAppError).append(", error="), error, ")");
  }
}
