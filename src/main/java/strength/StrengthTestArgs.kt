package strength

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the strength test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class StrengthTestArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrengthTestArgs {
            bundle.classLoader = StrengthTestArgs::class.java.classLoader
            return StrengthTestArgs(bundle.getString("title") ?: "")
        }
    }
}
