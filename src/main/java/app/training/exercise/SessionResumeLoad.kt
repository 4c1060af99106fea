package app.training.exercise

import com.zalnerix.common.entities.api.training.sessions.SessionResume
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of SessionResumeViewModel.loadSessions: the resume is fetched on the IO dispatcher; on
 * success it is kept in sessionResume before its sessions are posted, so the list observer can
 * read the header data from the view model. A failure is sent once on events and posts no list.
 */
suspend fun loadSessionResume(viewModel: SessionResumeViewModel) {
    val result = withContext(Dispatchers.IO) { viewModel.trainingRepository.getSessionResume() }
    if (result is Success<*>) {
        val resume = result.data as SessionResume
        viewModel.sessionResume = resume
        viewModel.sessions.value = resume.memberWorkoutSessions
    } else if (result is Error<*>) {
        viewModel.events.value = result.exception
    }
}
