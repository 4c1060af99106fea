package handler

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment

/**
 * Posted by ObsaLinFragment.onError a moment after the objective or the search text changes: shows
 * the templates of that objective (-1 for all of them) whose text contains the search text. Does
 * nothing once the fragment has left the screen.
 */
class ErrorRunnable(
    private val idObjective: Int,
    private val text: String,
    private val fragment: ObsaLinFragment
) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.viewModel.filterTemplates(idObjective, text)
        }
    }
}
