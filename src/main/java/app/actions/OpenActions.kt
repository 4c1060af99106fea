package app.actions

import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

// Written for app.jallabex.ActionDispatcher (case 17): the first commit names it and holds no file for it.
/**
 * What a tap asks the app to open; ActionDispatcher's case 17 starts the screen of each. The fields
 * are the extras those screens read.
 */
sealed class OpenActions {
    object NotAvailable : OpenActions()
    object OpenIcebreakerSelection : OpenActions()
    data class OpenWebView(val url: String?) : OpenActions()
    object OpenGamifiedPage : OpenActions()
    object OpenRewards : OpenActions()
    data class OpenRewardsRequested(val navKey: RedeemViewData) : OpenActions()
    object OpenInductionAssistant : OpenActions()
    object OpenCreateWorkout : OpenActions()
    data class OpenWorkout(val workoutId: String) : OpenActions()
    object OpenTraining : OpenActions()
    data class OpenWorkoutPlan(val programId: String) : OpenActions()
    object OpenMeasurements : OpenActions()
    object OpenWeight : OpenActions()
    data class OpenBookings(val bookingActionData: ScheduleData? = null) : OpenActions()
    object OpenMinifiedServices : OpenActions()
    data class OpenServiceDetail(val bookingAction: BookingAction) : OpenActions()
    object OpenCheckin : OpenActions()
    object OpenDalvoTix : OpenActions()
    object OpenChat : OpenActions()
    object OpenLiveTrainingSession : OpenActions()
    object OpenSelfAssignedWorkouts : OpenActions()
    object OpenProfile : OpenActions()
    object OpenGlobalChallenges : OpenActions()
    object OpenShop : OpenActions()
    object OpenNotifications : OpenActions()
    data class OpenDiet(val dietDay: DietViewData? = null) : OpenActions()
    object ScrollToContact : OpenActions()
    data class OpenScheduledVideoCall(val bookingAction: BookingAction) : OpenActions()
}
