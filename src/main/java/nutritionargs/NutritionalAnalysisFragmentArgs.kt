package nutritionargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the nutritional analysis screen: the title the health test activity passes when it
 * opens the screen. A bundle without one gives an empty title.
 */
data class NutritionalAnalysisFragmentArgs(val title: String = "") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NutritionalAnalysisFragmentArgs {
            bundle.classLoader = NutritionalAnalysisFragmentArgs::class.java.classLoader
            return NutritionalAnalysisFragmentArgs(bundle.getString("title") ?: "")
        }
    }
}
