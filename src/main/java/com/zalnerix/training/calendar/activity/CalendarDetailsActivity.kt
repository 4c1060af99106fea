/*
 * Hosts a navigation graph and, once created, opens one destination inside it based on the
 * activity's navigation arguments. The branches are tried in order: a workout-routine-session type
 * id first, then a booked activity, and otherwise an exercise to edit. Each navigation runs only
 * if the current destination has the matching action, so when it lacks that action the start
 * destination stays on screen. Because `when` stops at the first branch that matches, a
 * session-type id with a null session navigates nowhere, even if a booked activity or exercise is
 * also present.
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import calendarargs.CalendarDetailsArgs
import app.navigation3.ActionToRegisterLogsInCalendarDetailsFragment
import app.navigation3.NavToCalendarBookedActivityDetails
import app.navigation3.NavToCalendarSessionDetails
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityCalendarDetailsBinding

class CalendarDetailsActivity : BaseActivity() {

    private val args by navArgs<CalendarDetailsArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCalendarDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The host fragment must be declared in the inflated layout with this id, or the cast
        // throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_calendar_details_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        when {
            // This branch wins over a booked activity, so a session-type id with a null session
            // ends the `when` with no navigation.
            args.activityTypeId == CalendarActivityType.WORKOUT_ROUTINE_SESSION.id -> {
                val session = args.session
                if (session != null) {
                    val action = NavToCalendarSessionDetails(
                        session = session,
                        urlImage = args.urlImage,
                        urlImageBackground = args.urlImageBackground
                    )
                    // If there is no current destination, or it has no action with this id, the
                    // call is skipped with no error.
                    navController.currentDestination?.run {
                        if (getAction(R.id.nav_to_calendar_session_details) != null) {
                            navController.navigate(action)
                        }
                    }
                }
            }

            args.bookedActivity != null -> {
                // The `!!` can't throw here, because the branch condition has just checked
                // `bookedActivity` for null.
                val action = NavToCalendarBookedActivityDetails(args.bookedActivity!!)
                navController.currentDestination?.run {
                    if (getAction(R.id.nav_to_calendar_booked_activity_details) != null) {
                        navController.navigate(action)
                    }
                }
            }

            else -> {
                // This branch is reached both for an exercise and when every argument is null; in
                // the null case nothing navigates.
                val exercise = args.exercise
                if (exercise != null) {
                    // `isEdition` is true so the form opens in edit mode, and the sub-filter comes
                    // from the exercise's own `idTypeWorkout`.
                    val data = RegisterInCalendarDetailsData(
                        subFilterId = exercise.idTypeWorkout,
                        exercise = exercise,
                        isEdition = true,
                    )
                    val action = ActionToRegisterLogsInCalendarDetailsFragment(data)
                    navController.currentDestination?.run {
                        if (getAction(R.id.action_to_register_logs_in_calendar_details_fragment) != null) {
                            navController.navigate(action)
                        }
                    }
                }
            }
        }
    }
}
