package Hc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the flexibility test screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class WorkoutViewModel(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutViewModel {
            bundle.classLoader = WorkoutViewModel::class.java.classLoader
            return WorkoutViewModel(bundle.getString("title") ?: "")
        }
    }
}
