package Ic

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the measurements screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class MeasurementsHcUi(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasurementsHcUi {
            bundle.classLoader = MeasurementsHcUi::class.java.classLoader
            return MeasurementsHcUi(bundle.getString("title") ?: "")
        }
    }
}
