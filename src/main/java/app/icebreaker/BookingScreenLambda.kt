/*
 * Calls TextComponents.BookingScreen again with every argument captured at construction and with
 * the stored changed flags. It does this from a callback that takes only a Composer and an int.
 */
package app.icebreaker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.TextComponents
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlin.jvm.internal.Lambda
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap as PlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap as NumberedPlaceMap

/**
 * Captures all BookingScreen arguments, plus three changed-flag words and one default-flag word.
 * Here members is typed List<Any?>.
 */
class BookingScreenLambda(
	val onBack: () -> Unit,
	val isLoading: Boolean,
	val startMillis: Long,
	val endMillis: Long,
	val schedule: Schedule,
	val isEditable: Boolean,
	val isCompact: Boolean,
	val placeMap: PlaceMap?,
	val numberedPlaceMap: NumberedPlaceMap,
	val members: List<Any?>,
	val showStatusIcons: Boolean,
	val onClose: () -> Unit,
	val onPlaceSelect: (Any?) -> Unit,
	val onNumberedSeatSelect: (Any?) -> Unit,
	val onMemberSelect: (Any?) -> Unit,
	val onInfo: () -> Unit,
	val onMore: () -> Unit,
	val onShowAll: () -> Unit,
	val onRetry: () -> Unit,
	val onSeatClick: (Any?) -> Unit,
	val onPrimary: () -> Unit,
	val onSecondary: () -> Unit,
	val changedFlags: Int,
	val changedFlags1: Int,
	val changedFlags2: Int,
	val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	/**
	 * p2 is ignored, and the stored flags are used in its place.
	 */
	override fun invoke(
		p1: Composer,
		p2: Int,
	) {
		val composer = p1
		// Only the first flag word gets its lowest bit set before updateChangedFlags. The other
		// two words pass through updateChangedFlags without it, and defaultFlags is forwarded
		// unchanged.
		val changed = updateChangedFlags(changedFlags or 1)
		val changed2 = updateChangedFlags(changedFlags1)
		val changed3 = updateChangedFlags(changedFlags2)
		val defaultFlags = defaultFlags
		TextComponents
			.BookingScreen(
				onBack,
				isLoading,
				startMillis,
				endMillis,
				schedule,
				isEditable,
				isCompact,
				placeMap,
				numberedPlaceMap,
				members,
				showStatusIcons,
				onClose,
				onPlaceSelect,
				onNumberedSeatSelect,
				onMemberSelect,
				onInfo,
				onMore,
				onShowAll,
				onRetry,
				onSeatClick,
				onPrimary,
				onSecondary,
				composer,
				changed,
				changed2,
				changed3,
				defaultFlags,
			)
	}
}
