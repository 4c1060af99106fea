/*
 * Moves the health test arguments into a Bundle and back: fromBundle throws unless the key exists,
 * the type can travel in a Bundle and the stored value is not null.
 */
package args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import java.io.Serializable

/**
 * Navigation arguments of the health test activity: the required "healthTestArguments" extra the
 * activity navigator puts in the intent, which says which test to open.
 */
data class TestViewModel(@JvmField val state: HealthTestArguments) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("healthTestArguments", state)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestViewModel {
            bundle.classLoader = TestViewModel::class.java.classLoader
            if (!bundle.containsKey("healthTestArguments")) {
                throw IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so it fails alike for every
            // bundle when HealthTestArguments is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(HealthTestArguments::class.java) &&
                !Serializable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
                throw UnsupportedOperationException(HealthTestArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present with a null value passes the first check and is rejected here,
            // and a value of another type throws ClassCastException at the cast.
            @Suppress("DEPRECATION")
            val state = bundle.get("healthTestArguments") as HealthTestArguments?
                ?: throw IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.")
            return TestViewModel(state)
        }
    }
}
