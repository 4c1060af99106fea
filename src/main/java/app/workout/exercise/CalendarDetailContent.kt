/*
 * Draws the editable calendar event screen of CalendarDetailEventEditableActivity from the state
 * of its CalendarProgramEventViewModel. An instance whose id is not 0 wraps an id 0 instance in
 * ThemeWrapper. The id 0 instance reads the view model's uiState and picks one of four branches: a
 * loading indicator, the program workout detail, closing the activity on error, or nothing. The
 * program id comes from the event passed to the constructor, while the edit permission is read
 * from the activity's own selectedEvent. Finishing the detail goes through CalendarEventLambda id
 * 1, which sets RESULT_OK before closing.
 */
package app.workout.exercise

import H2.Y_2
import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import app.workout.model.CalendarEditableEventData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import kotlin.jvm.internal.Lambda
import zenvodex.CalendarProgramEventViewModel
import zenvodex.GetCalendarProgramEventEditableState

// Screen content of CalendarDetailEventEditableActivity; id 0 draws the event state, any other id wraps it in the app theme.
class CalendarDetailContent(
    val activity: CalendarDetailEventEditableActivity,
    val selectedEvent: CalendarEditableEventData,
    val id: Int
) : Lambda<Any?>(2), oh.e_2 {

    fun content(composer: V.n_2, changed: Int) {
        when (id) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val defaultFlag = CalendarDetailEventEditableActivity.DEFAULT_FLAG
                // The state is read once here, and its value is cast again in each branch test.
                // The branches are checked in order, so loading wins: a state with loading true
                // and data present still shows only the indicator.
                val uiState = kotlin.jvm.internal.k_2.i(
                    (activity.viewModel.value as CalendarProgramEventViewModel).uiState,
                    composer
                )
                val loading = (uiState.value as GetCalendarProgramEventEditableState).loading
                // Used only when the activity has no selected event; the detail is then editable.
                val editableByDefault = true
                if (loading) {
                    val composerImpl = composer as V.r_2
                    composerImpl.V(849273260)
                    val modifier = h0.p_2.b
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = A.t_2.e(h0.b_2.z, false)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val boxModifier = h0.a_2.d(composerImpl, fillMaxSize)
                    val nodeFactory = F0.k_2.b
                    if (composerImpl.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(composerImpl, localMap, F0.k_2.e)
                    val setKeyHash = F0.k_2.i
                    if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                        i1.a_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, boxModifier, F0.k_2.c)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The indicator is coloured with the view model's accent colour.
                    val color = (activity.viewModel.value as CalendarProgramEventViewModel).accentColor.getColor(composerImpl)
                    ScreenComposables.LoadingIndicator(boxScope.a(modifier, h0.b_2.D), color, composerImpl, 0, 0)
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else if ((uiState.value as GetCalendarProgramEventEditableState).data != null) {
                    val composerImpl = composer as V.r_2
                    composerImpl.V(849723194)
                    val navController = com.bumptech.glide.d_2.i0(arrayOf<Y_2>(), composerImpl)
                    val idProgram = selectedEvent.idProgram
                    // The branch condition just above checked that data is non-null, and the value
                    // is read again here through the same cast.
                    val data = (uiState.value as GetCalendarProgramEventEditableState).data!!
                    // Passed as the detail's finish callback. CalendarEventLambda id 1 sets
                    // RESULT_OK and closes the activity.
                    val onFinish = CalendarEventLambda(activity, 1)
                    // The edit flag comes from this event. A null event falls back to editable
                    // true; otherwise the event's isEditAvailable decides.
                    val event = activity.selectedEvent.value as CalendarEditableEventData?
                    CenterScreens.ProgramWorkoutDetail(
                        navController,
                        idProgram,
                        data,
                        onFinish,
                        true,
                        if (event != null) event.isEditAvailable else editableByDefault,
                        composerImpl,
                        WorkoutItemInProgram.`$stable` shl 6 or 0x6008,
                        0
                    )
                    composerImpl.r(false)
                } else if ((uiState.value as GetCalendarProgramEventEditableState).error) {
                    val composerImpl = composer as V.r_2
                    composerImpl.V(850382781)
                    composerImpl.r(false)
                    // An error state without data closes the screen instead of drawing anything,
                    // and unlike the finish callback it sets no result code.
                    activity.finish()
                } else {
                    // The state is neither loading, nor holding data, nor an error, so nothing is
                    // drawn.
                    val composerImpl = composer as V.r_2
                    composerImpl.V(850466109)
                    composerImpl.r(false)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Any id but 0 lands here and wraps a new id 0 instance with the same activity and
                // event.
                ScreenComposables.ThemeWrapper(
                    d0.d_2.c(-1201677032, CalendarDetailContent(activity, selectedEvent, 0), composer),
                    composer,
                    6
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = bh.A_2.a
        when (id) {
            0 -> {
                content(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                content(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
