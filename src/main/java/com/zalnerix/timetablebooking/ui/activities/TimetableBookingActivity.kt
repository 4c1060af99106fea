/*
 * Opens the timetable booking flow. The activity inflates its layout, finds the nav host and, if
 * the current destination defines the action to the main booking screen, navigates there. It
 * passes along the action read from this activity's own navigation arguments.
 */
package com.zalnerix.timetablebooking.ui.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import databinding.TimetableBookingActivityBinding
import navargs.TimetableViewModel
import java.io.Serializable

/**
 * Bundle key under which the action is handed to the main booking destination.
 */
private const val ARG_TIMETABLE_BOOKING_ACTION = "timetableBookingAction"

class TimetableBookingActivity : BaseActivity() {

    private val viewModel: TimetableViewModel by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TimetableBookingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentNavHost)
                as NavHostFragment
        val navController = navHostFragment.navController
        val action = viewModel.action
        // With no current destination, or one that lacks this action, the block is skipped and no
        // navigation happens.
        navController.currentDestination?.getAction(R.id.action_to_mainTimetableBooking)?.run {
            val args = Bundle()
            // The action goes in as whichever bundle type its class supports
            if (Parcelable::class.java.isAssignableFrom(TimetableBookingAction::class.java)) {
                args.putParcelable(ARG_TIMETABLE_BOOKING_ACTION, action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimetableBookingAction::class.java)) {
                args.putSerializable(ARG_TIMETABLE_BOOKING_ACTION, action as Serializable)
            }
            // If the action class is neither Parcelable nor Serializable, the bundle stays empty
            // and navigation still proceeds without the argument.
            navController.navigate(R.id.action_to_mainTimetableBooking, args)
        }
    }
}
