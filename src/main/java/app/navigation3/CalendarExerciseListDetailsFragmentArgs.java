/*
 * Holds the three arguments of the calendar exercise-list details destination: a session and two
 * image URL strings. fromBundle requires all three keys, and the session must also be non-null.
 * Each URL key may be present with a null value, so equals and hashCode treat the URLs as nullable
 * but not the session. Fields are final, so an instance does not change once built.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.training.Session;

import java.io.Serializable;
import java.util.Objects;

import tvi.webrtc.OutlinedCode;

public final class CalendarExerciseListDetailsFragmentArgs implements NavArgs {
  public final Session session;

  public final String urlImage;

  public final String urlImageBackground;

  public CalendarExerciseListDetailsFragmentArgs(final Session session,
      final String urlImage, final String urlImageBackground) {
    this.session = session;
    this.urlImage = urlImage;
    this.urlImageBackground = urlImageBackground;
  }

  public static CalendarExerciseListDetailsFragmentArgs fromBundle(final Bundle bundle) {
    Session session;
    String urlImage;
    String urlImageBackground;
    if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", CalendarExerciseListDetailsFragmentArgs.class, "session")) {
      throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
    }
    // This check depends only on the class, so it gives the same answer on every call. A value of
    // another type fails at the cast.
    if (Parcelable.class.isAssignableFrom(Session.class) || Serializable.class.isAssignableFrom(Session.class)) {
      session = (Session) bundle.get("session");
    } else {
      throw new UnsupportedOperationException(Session.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (session == null) {
      throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
    }
    // Only the presence of the key is checked, so a key mapped to null passes and urlImage becomes
    // null.
    if (bundle.containsKey("urlImage")) {
      urlImage = bundle.getString("urlImage");
    } else {
      throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("urlImageBackground")) {
      urlImageBackground = bundle.getString("urlImageBackground");
    } else {
      throw new IllegalArgumentException("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue");
    }
    return new CalendarExerciseListDetailsFragmentArgs(session, urlImage, urlImageBackground);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalendarExerciseListDetailsFragmentArgs that = (CalendarExerciseListDetailsFragmentArgs) object;
    if (!Objects.equals(this.session, that.session)) {
      return false;
    }
    // This comparison is null-safe. Two null URLs match, while a null and a non-null URL do not.
    if (this.urlImage != null ? !this.urlImage.equals(that.urlImage) : that.urlImage != null) {
      return false;
    }
    if (this.urlImageBackground != null ? !this.urlImageBackground.equals(that.urlImageBackground) : that.urlImageBackground != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual multiply-by-31 combination. With session hash 1, urlImage hash 2 and a null
    // background, the result is (31*1+2)*31+0 = 1023.
    int result = this.session.hashCode();
    result = 31 * result + (this.urlImage != null ? this.urlImage.hashCode() : 0);
    result = 31 * result + (this.urlImageBackground != null ? this.urlImageBackground.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalendarExerciseListDetailsFragmentArgs(session=" + session
        + ", urlImage=" + urlImage
        + ", urlImageBackground=" + urlImageBackground
        + ")";
  }
}
