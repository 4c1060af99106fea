package Jc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the Microfit battery screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class MicrofitHcUi(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicrofitHcUi {
            bundle.classLoader = MicrofitHcUi::class.java.classLoader
            return MicrofitHcUi(bundle.getString("title") ?: "")
        }
    }
}
