package rockportargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the Rockport test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class RockportTestFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RockportTestFragmentArgs {
            bundle.classLoader = RockportTestFragmentArgs::class.java.classLoader
            return RockportTestFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
