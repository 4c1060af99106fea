/*
 * Holds the sub-filter id and the time in milliseconds for the activity-log registration
 * destination, and rebuilds them from a Bundle. Both keys are required. They match the keys
 * TypeRegisterSportActivityClickListener puts into the bundle it navigates with. equals compares
 * both fields, and hashCode folds them together.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import tvi.webrtc.OutlinedCode;

public final class RegisterActivityLogsInCalendarFragmentArgs implements NavArgs {
  public final int subFilterId;

  public final long timeInMillis;

  public RegisterActivityLogsInCalendarFragmentArgs(int subFilterId, long timeInMillis) {
    this.subFilterId = subFilterId;
    this.timeInMillis = timeInMillis;
  }

  public static RegisterActivityLogsInCalendarFragmentArgs fromBundle(final Bundle bundle) {
    int subFilterId;
    long timeInMillis;
    if (OutlinedCode.fromBundleHasKey(bundle, "bundle", RegisterActivityLogsInCalendarFragmentArgs.class, "subFilterId")) {
      subFilterId = bundle.getInt("subFilterId");
    } else {
      throw new IllegalArgumentException("Required argument \"subFilterId\" is missing and does not have an android:defaultValue");
    }
    // Only the presence of the key is checked, so a missing time throws instead of silently
    // reading 0.
    if (bundle.containsKey("timeInMillis")) {
      timeInMillis = bundle.getLong("timeInMillis");
    } else {
      throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
    }
    return new RegisterActivityLogsInCalendarFragmentArgs(subFilterId, timeInMillis);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterActivityLogsInCalendarFragmentArgs that = (RegisterActivityLogsInCalendarFragmentArgs) object;
    if (this.subFilterId != that.subFilterId) {
      return false;
    }
    if (this.timeInMillis != that.timeInMillis) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.subFilterId;
    // Folds the 64-bit time into 32 bits the same way Long.hashCode does. For timeInMillis 2^32 +
    // 5, the halves 1 and 5 XOR to 4. With subFilterId 13 the result is 13*31+4 = 407.
    result = 31 * result + (int) (this.timeInMillis ^ (this.timeInMillis >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RegisterActivityLogsInCalendarFragmentArgs(subFilterId=" + subFilterId
        + ", timeInMillis=" + timeInMillis
        + ")";
  }
}
