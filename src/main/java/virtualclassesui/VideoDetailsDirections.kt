package virtualclassesui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.Video

/**
 * From the virtual classes list to the video's details (navigate_to_virtual_classes_details,
 * DalvoTixDetailsFragment in nav_virtual_classes), which reads the video from "virtualClass".
 */
class VideoDetailsDirections(private val video: Video) : NavDirections {

    override val actionId: Int = R.id.navigate_to_virtual_classes_details

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("virtualClass", video) }
}
