/*
 * Reacts to lifecycle events by calling WeightDetailViewModel.load() on ON_RESUME and ignoring
 * every other event; both variant branches behave identically, and invoke just forwards to
 * onLifecycleEvent.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import app.weight.WeightDetailViewModel
import kotlin.jvm.internal.Lambda

/**
 * Lifecycle observer callback that refreshes the view model on ON_RESUME.
 */
class ResumeObserver(val viewModel: WeightDetailViewModel, val variant: Int) :
    Lambda<Unit>(1), Function1<Lifecycle.Event, Unit> {

    fun onLifecycleEvent(event: Lifecycle.Event) {
        val vm = viewModel
        when (variant) {
            0 -> when (event) {
                // load runs on every ON_RESUME, so it repeats each time the owner resumes.
                Lifecycle.Event.ON_RESUME -> vm.load()
                else -> Unit
            }
            else -> when (event) {
                Lifecycle.Event.ON_RESUME -> vm.load()
                else -> Unit
            }
        }
    }

    override fun invoke(event: Lifecycle.Event) {
        onLifecycleEvent(event)
    }
}
