/*
 * Holds the single time-in-milliseconds argument of the sport/activity type selection destination
 * and rebuilds it from a Bundle. It throws when the key check fails.
 * TypeRegisterSportActivityClickListener forwards this value unchanged as timeInMillis when it
 * navigates onward.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import tvi.webrtc.OutlinedCode;

public final class TypeRegisterSportActivityFragmentArgs implements NavArgs {
  public final long timeInMillis;

  public TypeRegisterSportActivityFragmentArgs(long timeInMillis) {
    this.timeInMillis = timeInMillis;
  }

  public static TypeRegisterSportActivityFragmentArgs fromBundle(final Bundle bundle) {
    long timeInMillis;
    if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", TypeRegisterSportActivityFragmentArgs.class, "timeInMillis")) {
      throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getLong returns 0 for an absent key, so the check above is what makes the argument
    // required.
    timeInMillis = bundle.getLong("timeInMillis");
    return new TypeRegisterSportActivityFragmentArgs(timeInMillis);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TypeRegisterSportActivityFragmentArgs that = (TypeRegisterSportActivityFragmentArgs) object;
    if (this.timeInMillis != that.timeInMillis) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same folding as Long.hashCode: a time of 2^32 + 5 hashes to 1 ^ 5 = 4.
    return (int) (this.timeInMillis ^ (this.timeInMillis >>> 32));
  }

  @Override
  public String toString() {
    return "TypeRegisterSportActivityFragmentArgs(timeInMillis=" + timeInMillis + ")";
  }
}
