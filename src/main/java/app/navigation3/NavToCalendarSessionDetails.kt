/*
 * Builds the navigation request for R.id.navToCalendarSessionDetails from a Session object and two
 * optional image URLs, all packed into one Bundle made on each read of arguments.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.api.training.Session

import java.io.Serializable

data class NavToCalendarSessionDetails(
    val session: Session,
    val urlImage: String?,
    val urlImageBackground: String?
) : NavDirections {
    override val actionId: Int = R.id.navToCalendarSessionDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Session goes in as Parcelable when it implements that interface, otherwise as
            // Serializable, and a type with neither throws before the URLs are added.
            if (Parcelable::class.java.isAssignableFrom(Session::class.java)) {
                result.putParcelable("session", this.session as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Session::class.java)) {
                result.putSerializable("session", this.session as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Session::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Both URLs are put even when null, so the Bundle always has both keys and holds null
            // for a missing URL.
            result.putString("urlImage", this.urlImage)
            result.putString("urlImageBackground", this.urlImageBackground)
            return result
        }
}
