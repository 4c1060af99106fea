/*
 * After a two-second wait, makes the given participant the main remote participant and moves every
 * other subscriber into the grid list. It does this only in the TWO_OR_MORE_THAN_FOUR layout. A
 * null participant or any other layout ends the call without posting anything.
 */
package app.video

import com.twilio.video.RemoteParticipant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun participantUpdateCoroutine(
  initialParticipant: RemoteParticipant?,
  roomViewModel: VideoCallViewModel
) {
  initialParticipant ?: return
  withContext(Dispatchers.IO) { delayCoroutine() }
  val roomState = roomViewModel
  if (roomState.participantLayout != ParticipantLayout.TWO_OR_MORE_THAN_FOUR) return
  // Matching is by identity, so if no subscriber has that identity, null is posted and stored as
  // remoteParticipant.
  val participant = roomState.subscribedParticipants.firstOrNull { item ->
	item.identity == initialParticipant.identity
  }
  roomState.trackEvents.postValue(
	  RemoteParticipantsAction(
		  roomState.participantLayout, roomState.remoteParticipant, participant
	  )
  )
  roomState.remoteParticipant = participant
  delay(300L)
  try {
	val connectionEvent = roomState.connectionEvents
	val currentLayout = roomState.participantLayout
	val participantList = roomState.participantList
	// The old list is copied before the clear below, so the posted event keeps the previous
	// entries.
	val oldParticipants = participantList.toList()
	val newParticipants = roomState.subscribedParticipants.filter { item ->
	  item.identity != initialParticipant.identity
	}
	connectionEvent.postValue(
		ParticipantsUpdateAction(
			currentLayout, oldParticipants, newParticipants
		)
	)
	val remaining = roomState.subscribedParticipants.filter { item ->
	  item.identity != initialParticipant.identity
	}
	participantList.clear()
	participantList.addAll(remaining)
  } catch (e: Exception) {
	// A failed list refresh is ignored
  }
}
