package Gc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the Cooper test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class CooperTestFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CooperTestFragmentArgs {
            bundle.classLoader = CooperTestFragmentArgs::class.java.classLoader
            return CooperTestFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
