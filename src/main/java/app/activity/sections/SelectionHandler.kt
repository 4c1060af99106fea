/*
 * Forwards a picked item to the view model: kind 0 treats the argument as a Sport and any other
 * kind as an Activity, and both call selectItem with the matching named argument.
 */
package app.activity.sections

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import viewmodel.DashboardViewModel

class SelectionHandler(
    val viewModel: DashboardViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val sport = p1 as Sport
            viewModel.selectItem(sport = sport)
            Unit
        }

        else -> {
            val activity = p1 as Activity
            viewModel.selectItem(activity = activity)
            Unit
        }
    }

}
