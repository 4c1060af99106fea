package centerstate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 20): the first commit names it and holds no
 * file for it. The title of the centre section the nav host shows.
 */
class NavCenterViewModel : ViewModel() {
    /** The section title; empty until the host sets the app's name. */
    val title = MutableStateFlow("")
}
