/*
 * Hosts a navigation graph: it inflates the layout, finds the NavHostFragment, and starts the
 * graph with the booking action read from the launching intent.
 */
package com.zalnerix.externalactivities.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.chat.ui.BookingActionArgs as NavExternalActivitiesArgs
import com.proyecto.activeclub.R
import com.proyecto.activeclub.databinding.ActivityNavExternalActivitiesBinding
import base.BaseActivity

class NavExternalActivities:BaseActivity() {
    /**
     * navArgs reads this lazily from the intent extras, so it is only touched in onCreate, once
     * the intent is set.
     */
    private val activityViewModel : NavExternalActivitiesArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNavExternalActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        val navController = host.navController
        // The booking action from the intent becomes the graph's start arguments
        val bundle = Bundle().apply{
            putParcelable("bookingAction", activityViewModel.bookingAction)
        }
        // The key "bookingAction" must match the argument name the start destination declares, or
        // that destination will not find it.
        navController.setGraph(R.xml.external_activity_graph,bundle)
    }
}
