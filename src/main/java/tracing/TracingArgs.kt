package tracing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the tracing (follow-up) screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class TracingArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TracingArgs {
            bundle.classLoader = TracingArgs::class.java.classLoader
            return TracingArgs(bundle.getString("title") ?: "")
        }
    }
}
