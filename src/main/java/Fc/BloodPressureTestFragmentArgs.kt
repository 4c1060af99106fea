package Fc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the blood pressure test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class BloodPressureTestFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloodPressureTestFragmentArgs {
            bundle.classLoader = BloodPressureTestFragmentArgs::class.java.classLoader
            return BloodPressureTestFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
