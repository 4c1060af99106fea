package layoutbinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.ui.ToolbarComponent
import searchbinding.SearchBarBinding

/**
 * The views of fragment_virtual_classes (DalvoTixFragment): the search bar, the list of video groups,
 * the toolbar, the text shown when there is no content and the title. [variant] is the layout's
 * number among the screens this binding serves; only DalvoTixFragment's (5) is in the app.
 */
class ScreenBinding(
    val root: CoordinatorLayout,
    val searchItem: SearchBarBinding,
    val recyclerView: RecyclerView,
    val toolbar: ToolbarComponent,
    val infoNotContent: TextView,
    val labelTitle: TextView,
    val variant: Int
)
