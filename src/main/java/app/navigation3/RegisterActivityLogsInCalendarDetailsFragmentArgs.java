/*
 * Rebuilds the register-logs details screen's argument from a navigation bundle and gives it value
 * equality, so two instances with equal data compare and hash alike.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;

import java.util.Objects;

/**
 * Navigation arguments of the register-logs details screen: the one required
 * RegisterInCalendarDetailsData that ActionToRegisterLogsInCalendarDetailsFragment puts under "data".
 */
public final class RegisterActivityLogsInCalendarDetailsFragmentArgs implements NavArgs {
  public final RegisterInCalendarDetailsData data;

  public RegisterActivityLogsInCalendarDetailsFragmentArgs(final RegisterInCalendarDetailsData data) {
    this.data = data;
  }

  public static RegisterActivityLogsInCalendarDetailsFragmentArgs fromBundle(final Bundle bundle) {
    // The class loader is set first so the bundle can rebuild the app's own parcelled data class
    // when it is read.
    bundle.setClassLoader(RegisterActivityLogsInCalendarDetailsFragmentArgs.class.getClassLoader());
    // Checked before reading, because get returns null both for a missing key and for a null
    // value; the two cases get different messages.
    if (!bundle.containsKey("data")) {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    RegisterInCalendarDetailsData data = (RegisterInCalendarDetailsData) bundle.get("data");
    // A key present with a null value is rejected too, so data is never null after this method.
    if (data == null) {
      throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }
    return new RegisterActivityLogsInCalendarDetailsFragmentArgs(data);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterActivityLogsInCalendarDetailsFragmentArgs that = (RegisterActivityLogsInCalendarDetailsFragmentArgs) object;
    // Objects.equals also covers null data on either side.
    return Objects.equals(data, that.data);
  }

  @Override
  public int hashCode() {
    // data is dereferenced without a check; instances from fromBundle always hold non-null data.
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "RegisterActivityLogsInCalendarDetailsFragmentArgs(data=" + data + ")";
  }
}
