package app.video

import androidx.lifecycle.ViewModel
import app.chat2.VideoCallRepository

/**
 * Joins and leaves the chat's video rooms for the chat screens; its scope runs the token and
 * leave requests, so they end with the screen's view model.
 */
class CallRepository(val videoCallRepository: VideoCallRepository) : ViewModel()
