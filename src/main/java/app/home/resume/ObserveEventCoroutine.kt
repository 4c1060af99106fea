package app.home.resume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home3.WorkoutResumeFetcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Home resume card model: loads the workout, workout V2 or program resume (in that order of
 * preference) and sends one [ResumeEvent] per load, each delivered once to the observer.
 */
class ObserveEventCoroutine(val resumeFetcher: WorkoutResumeFetcher) : ViewModel() {
    val events = Channel<ResumeEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ResumeEvent> = events.receiveAsFlow()

    fun loadResume() {
        viewModelScope.launch { WorkoutResumeCoroutine(this@ObserveEventCoroutine).resume() }
    }
}
