package parqargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the PAR-Q screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class ParQFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParQFragmentArgs {
            bundle.classLoader = ParQFragmentArgs::class.java.classLoader
            return ParQFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
