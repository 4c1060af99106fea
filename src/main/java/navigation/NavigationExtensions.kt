// Stands for navigation.findCustomNavController, which no file held: the calendar's register screens find their navigation with it.
package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The NavController of the navigation host this view is in. */
fun View.findCustomNavController(): NavController = Navigation.findNavController(this)

