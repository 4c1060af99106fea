package weighthistory

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the weighing history screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class WeightHistoryArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeightHistoryArgs {
            bundle.classLoader = WeightHistoryArgs::class.java.classLoader
            return WeightHistoryArgs(bundle.getString("title") ?: "")
        }
    }
}
