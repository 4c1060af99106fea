package videocall

import common.result.Success

/**
 * Asks for the room's token and posts the room id with it; a failed request posts a null token,
 * which the conversation screen answers with an error toast.
 */
suspend fun joinRoom(viewModel: VideoCallViewModel, roomId: String) {
    val result = viewModel.videoCallRepository.getChatToken(roomId)
    val token = if (result is Success) result.data else null
    viewModel.sessionLiveData.value = Pair(roomId, token)
}

// Rejecting a call leaves the room; the outcome is not reported back.
suspend fun leaveRoom(viewModel: VideoCallViewModel, roomId: String) {
    viewModel.videoCallRepository.leaveRoom(roomId)
}
