// Stands for wn.VirtualClassDetailsArgs, which no file held: DalvoTixDetailsFragment's navigation arguments.
package wn

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.Video

/** The on-demand class the list's tap opens (VideoDetailsDirections), under "virtualClass". */
data class VirtualClassDetailsArgs(val virtualClass: Video) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VirtualClassDetailsArgs {
            bundle.classLoader = VirtualClassDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("virtualClass")) {
                throw IllegalArgumentException("Required argument \"virtualClass\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val virtualClass = bundle.getParcelable<Video>("virtualClass")
                ?: throw IllegalArgumentException("Argument \"virtualClass\" is marked as non-null but was passed a null value.")
            return VirtualClassDetailsArgs(virtualClass)
        }
    }
}
