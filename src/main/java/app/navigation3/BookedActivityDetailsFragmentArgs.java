/*
 * Holds the single booked-activity argument of a navigation destination and rebuilds it from a
 * Bundle. fromBundle checks for the "data" key, reads the value and rejects a null one, so any
 * instance it returns has non-null data. equals, hashCode and toString are all derived from that
 * one field.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.training.BookedActivity;

import java.io.Serializable;
import java.util.Objects;

import tvi.webrtc.OutlinedCode;

public final class BookedActivityDetailsFragmentArgs implements NavArgs {
  public final BookedActivity data;

  public BookedActivityDetailsFragmentArgs(final BookedActivity data) {
    this.data = data;
  }

  public static BookedActivityDetailsFragmentArgs fromBundle(final Bundle bundle) {
    BookedActivity data;
    if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", BookedActivityDetailsFragmentArgs.class, "data")) {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    // This condition depends only on the class, so for a given build either every call reads the
    // value or every call throws. A stored value of another type fails at the cast instead.
    if (Parcelable.class.isAssignableFrom(BookedActivity.class) || Serializable.class.isAssignableFrom(BookedActivity.class)) {
      data = (BookedActivity) bundle.get("data");
    } else {
      throw new UnsupportedOperationException(BookedActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (data == null) {
      throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }
    return new BookedActivityDetailsFragmentArgs(data);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookedActivityDetailsFragmentArgs that = (BookedActivityDetailsFragmentArgs) object;
    if (!Objects.equals(data, that.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on data directly, which relies on the non-null value that fromBundle
    // guarantees.
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "BookedActivityDetailsFragmentArgs(data=" + data + ")";
  }
}
