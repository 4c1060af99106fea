/*
 * Opens the activity's navigation host and sends the `timeInMillis` value from its navigation
 * arguments on to the bottom-sheet logging destination. Navigation happens only when the current
 * destination resolves the given id through `getAction`; otherwise the start destination stays
 * shown. It uses the same host fragment id as the calendar details layout.
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import calendarargs.RegisterLogsArgs
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityRegisterLogsInCalendarBinding

class RegisterLogsInCalendarActivity : BaseActivity() {

    private val args: RegisterLogsArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegisterLogsInCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_calendar_details_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The args are copied to a local before the `run` block, whose receiver is the
        // destination.
        val registerLogsArgs = args

        navController.currentDestination?.run {
            // The id passed to `getAction` is the same one later given to `navigate` as the
            // destination id.
            if (getAction(R.id.registerInCalendarBottomSheetLogsFragment) != null) {
                val bundle = Bundle().apply {
                    // The receiving fragment has to read the time under the exact key
                    // "timeInMillis".
                    putLong("timeInMillis", registerLogsArgs.timeInMillis)
                }
                navController.navigate(
                    R.id.registerInCalendarBottomSheetLogsFragment,
                    bundle
                )
            }
        }

    }
}
