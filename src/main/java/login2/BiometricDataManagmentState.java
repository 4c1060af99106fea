/*
 * Immutable value holding three flags for the biometric data screen, with equals, hashCode and
 * toString all built from those flags. BiometricLopdViewModel builds the first instance and puts
 * it in a state flow.
 */
package login2;

import androidx.health.platform.client.proto.OutlineHelper;

import hashing.ComposeNodeReconciler;

public final class BiometricDataManagmentState
{
  public final boolean loading;
  public final boolean isActivePermission;
  public final boolean initData;

  public BiometricDataManagmentState(boolean paramBoolean1,
      boolean paramBoolean2,
      boolean paramBoolean3)
  {
    this.loading = paramBoolean1;
    this.isActivePermission = paramBoolean2;
    this.initData = paramBoolean3;
  }

  /**
   * Two states are equal only when all three flags match, so a state flow given a new instance
   * with the same flags treats it as no change.
   */
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof BiometricDataManagmentState))
      return false;
    BiometricDataManagmentState localBiometricDataManagmentState = (BiometricDataManagmentState)paramObject;
    if (this.loading != localBiometricDataManagmentState.loading)
      return false;
    if (this.isActivePermission != localBiometricDataManagmentState.isActivePermission)
      return false;
    return this.initData == localBiometricDataManagmentState.initData;
  }

  /**
   * Folds the flags in field order, loading first, with 31 as the multiplier, so states that are
   * equal under equals hash the same.
   */
  public final int hashCode()
  {
    int i = Boolean.hashCode(this.loading);
    int j = ComposeNodeReconciler.hashBoolean(this.isActivePermission, i * 31, 31);
    return Boolean.hashCode(this.initData) + j;
  }

  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder().append("BiometricDataManagmentState(loading=").append(this.loading).append(", isActivePermission=").append(this.isActivePermission).append(", initData=");
    return OutlineHelper.appendBooleanAndBuild(localStringBuilder, this.initData, ")");
  }
}
