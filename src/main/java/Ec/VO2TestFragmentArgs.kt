package Ec

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the VO2 test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class VO2TestFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VO2TestFragmentArgs {
            bundle.classLoader = VO2TestFragmentArgs::class.java.classLoader
            return VO2TestFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
