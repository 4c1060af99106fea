/*
 * Recomputes the participant layout from the number of subscribed participants and pushes the
 * result to the view model's LiveData streams in a fixed order: the layout change, then the local
 * video track, then the main participant and grid list. Pauses of 200 ms separate these posts. Any
 * exception in the steps is logged under the EXCEPTION tag and otherwise dropped.
 */
package app.video

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun layoutUpdateCoroutine(roomViewModel: VideoCallViewModel) {
  try {
	// Example: two subscribers give the three-tile grid and three give the four-tile grid, while
	// zero, one, or four and more all map to TWO_OR_MORE_THAN_FOUR.
	val newLayout = when (roomViewModel.subscribedParticipants.size) {
	  2 -> ParticipantLayout.GRID_OF_THREE_PARTICIPANT
	  3 -> ParticipantLayout.GRID_OF_FOUR_PARTICIPANT
	  else -> ParticipantLayout.TWO_OR_MORE_THAN_FOUR
	}
	val currentLayout = roomViewModel.participantLayout
	if (newLayout != currentLayout) {
	  if (currentLayout == newLayout) {
		val remoteParticipant = roomViewModel.remoteParticipant
		if (remoteParticipant != null) {
		  roomViewModel.trackEvents.postValue(ParticipantRemovedAction(remoteParticipant))
		}
	  }
	  // The old layout is read before the assignment below, so the event carries both the old and
	  // the new layout.
	  roomViewModel.participantEvents.postValue(
		  ConnectionStateAction(
			  roomViewModel.participantLayout, newLayout
		  )
	  )
	  roomViewModel.participantLayout = newLayout
	}
	delay(200L)
	val localVideoTrack = roomViewModel.localVideoTrack
	if (localVideoTrack != null) {
	  // postValue hands the value to the main thread, which lets this function run on the IO
	  // dispatcher that layoutUpdateLauncher uses.
	  roomViewModel.videoPublishEvents.postValue(
		  LocalVideoTrackAction(roomViewModel.participantLayout, localVideoTrack)
	  )
	}
	delay(200L)
	when {
	  // In this layout the first subscriber becomes the main remoteParticipant and only the rest
	  // go to the grid list; for subscribers [A, B, C, D, E], A is main and [B, C, D, E] is the
	  // list.
	  newLayout == ParticipantLayout.TWO_OR_MORE_THAN_FOUR &&
		  roomViewModel.subscribedParticipants.isNotEmpty() -> {
		// Reached only with at least one subscriber, so first always finds one.
		val firstParticipant = roomViewModel.subscribedParticipants.first()
		roomViewModel.trackEvents.postValue(
			RemoteParticipantsAction(
				roomViewModel.participantLayout, roomViewModel.remoteParticipant,
				firstParticipant
			)
		)
		roomViewModel.remoteParticipant = firstParticipant
		// The event carries a copy of the previous participantList, taken before the list is
		// replaced below.
		roomViewModel.connectionEvents.postValue(
			ParticipantsUpdateAction(
				roomViewModel.participantLayout, roomViewModel.participantList.toList(),
				roomViewModel.subscribedParticipants.toList().subList(
					fromIndex = 1, toIndex = roomViewModel.subscribedParticipants.size
				)
			)
		)
		roomViewModel.participantList.apply {
		  clear()
		  addAll(
			  roomViewModel.subscribedParticipants.toList().subList(
				  fromIndex = 1, toIndex = roomViewModel.subscribedParticipants.size
			  )
		  )
		}
	  }
	  else -> {
		// Otherwise every subscriber goes into the grid list and remoteParticipant keeps its
		// current value.
		roomViewModel.connectionEvents.postValue(
			ParticipantsUpdateAction(
				roomViewModel.participantLayout, roomViewModel.participantList.toList(),
				roomViewModel.subscribedParticipants.toList()
			)
		)
		roomViewModel.participantList.apply {
		  clear()
		  addAll(roomViewModel.subscribedParticipants.toList())
		}
	  }
	}
  } catch (throwable: Exception) {
	Log.d("EXCEPTION", throwable.message ?: "")
  }
}
