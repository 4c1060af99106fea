package app.classes.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.Video
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the video with [idVideo] through the virtual classes repository (VideoListViewModel.loadVideo):
 * the answer becomes selectedVideo and replaces the same video in both lists; a failed load is
 * reported through stateHelper.
 */
fun launchLoadVideo(viewModel: VideoListViewModel, idVideo: Int) {
    viewModel.viewModelScope.launch {
        when (val result = withContext(Dispatchers.IO) { viewModel.virtualRepository.fetchVideo(idVideo.toString()) }) {
            is Success -> {
                val video = result.data as Video
                viewModel.selectedVideo.value = video
                @Suppress("UNCHECKED_CAST")
                for (flow in listOf(viewModel.videosFlow, viewModel.filteredFlow)) {
                    val list = flow.value as List<Any?>
                    flow.value = ArrayList(list.map { if (it is Video && it.idVideo == idVideo) video else it })
                }
            }
            is Error -> viewModel.stateHelper.showError(result.exception?.message)
        }
    }
}
