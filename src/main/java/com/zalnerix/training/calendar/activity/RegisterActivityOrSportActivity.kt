/*
 * Reads a `RegisterInCalendarDetailsData` from the intent extra "activityOrSportData" and hands it
 * to its navigation graph as the start-destination argument named "data". The graph is set only
 * when that extra is present.
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityCustomActivityOrSportBinding

class RegisterActivityOrSportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCustomActivityOrSportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra key is fixed, so the caller has to put the data under exactly
        // "activityOrSportData".
        val data = intent.getParcelableExtra<RegisterInCalendarDetailsData>("activityOrSportData")

        // Without the extra, this code never calls `setGraph`, so the host gets no graph and no
        // arguments from here.
        if (data != null) {
            val bundle = bundleOf("data" to data)
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_register_activity_or_sport_fragment) as NavHostFragment
            // `setGraph` with a bundle passes "data" to the start destination, which reads it
            // under that key.
            navHostFragment.navController.setGraph(R.xml.nav_graph_register_activity_or_sport, bundle)
        }
    }
}
