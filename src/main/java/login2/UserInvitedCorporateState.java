/*
 * Immutable value for the invited-users screen: a loading flag, the list of invited users and an
 * error flag, compared, hashed and printed by value.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.List;

public final class UserInvitedCorporateState
{
  public final boolean loading;
  public final List userInvitedList;
  public final boolean error;

  /**
   * Arguments come list first, then loading, then error, which is not the field order. A null list
   * throws at the check, while an empty list is allowed.
   */
  public UserInvitedCorporateState(List paramList,
      boolean paramBoolean,
      boolean paramBoolean2)
  {
    Intrinsics.checkNotNullParameter(paramList, "userInvitedList");
    this.loading = paramBoolean;
    this.userInvitedList = paramList;
    this.error = paramBoolean2;
  }

  /**
   * Lists are compared with their own equals, so two states holding different list instances with
   * the same elements count as equal.
   */
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof UserInvitedCorporateState))
      return false;
    UserInvitedCorporateState localUserInvitedCorporateState = (UserInvitedCorporateState)paramObject;
    if (this.loading != localUserInvitedCorporateState.loading)
      return false;
    if (!Intrinsics.areEqual(this.userInvitedList, localUserInvitedCorporateState.userInvitedList))
      return false;
    return this.error == localUserInvitedCorporateState.error;
  }

  public final int hashCode()
  {
    int i = Boolean.hashCode(this.loading);
    // The hash folds loading, then the list's hash, then error, which are the same fields that
    // equals compares.
    int j = tvi.webrtc.OutlinedCode.addHashCode(this.userInvitedList, i * 31, 31);
    return Boolean.hashCode(this.error) + j;
  }

  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder().append("UserInvitedCorporateState(loading=").append(this.loading).append(", userInvitedList=");
    List localList = this.userInvitedList;
    return OutlineHelper.appendBooleanAndBuild(localStringBuilder.append(localList).append(", error="), error, ")");
  }
}
