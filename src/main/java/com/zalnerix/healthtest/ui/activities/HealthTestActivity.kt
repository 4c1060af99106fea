/*
 * Hosts one health test, chosen from the navigation arguments. onCreate inflates the layout and
 * gets the NavHostFragment's controller. It then branches on the test type: each listed type logs
 * one analytics event and navigates with its display name as the "title" argument, and any other
 * type finishes. getTestName supplies that name. Two sign-off paths share the activity's lifetime:
 * a LiveData from the settings view model that hides the content when it emits false, and a
 * non-exported broadcast receiver that finishes the activity; both are registered in onCreate and
 * released in onDestroy.
 */
package com.zalnerix.healthtest.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import args.TestViewModel
import base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.BLOOD_PRESSURE
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.COOPER_TEST
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.FLEXIBILITY_TEST
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.FOLLOW_UP
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.MEASUREMENTS
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.MICROFIT_BATTERY
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.NUTRITION_ANALYSIS
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.ONE_RM_TEST
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.PAR_Q
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.ROCKPORT_TEST
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.VO2_MAX_TEST
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType.WEIGING_HISTORY
import com.zalnerix.healthtest.R
import databinding.HealthTestBinding
import app.zalvevex.HealthTestSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

class HealthTestActivity : BaseActivity() {

    /**
     * Scoped to this activity by Koin; it supplies the sign-off LiveData and the per-test
     * preference load.
     */
    val healthViewModel: HealthTestSettingsViewModel by viewModel()
    /**
     * Parsed lazily from the launching intent's extras on first access, which happens in
     * onCreate's when; getTestName and every branch there read its state.
     */
    val testViewModel: TestViewModel by navArgs()
    lateinit var navController: NavController

    /**
     * Set in onCreate before setContentView; both hide helpers read its nested layouts, so they
     * must not run before onCreate.
     */
    lateinit var binding : HealthTestBinding
    /**
     * Finishes on any broadcast matching the filter registered in onCreate; the intent's contents
     * are ignored.
     */
    private val signOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * Only a false emission acts; true leaves the content as it is, so nothing here makes it
     * visible again.
     */
    private val signOffObserver = Observer<Boolean> { visible ->
        if (!visible) hideRootWithAnimation()
    }

    /**
     * A non-null nameTest wins even when empty. Otherwise the type picks a string resource: for
     * example, a null name with COOPER_TEST yields the text of R.string.cooper, and any unlisted
     * type yields an empty string.
     */
    fun getTestName(): String {
        return testViewModel.state.nameTest ?: when (testViewModel.state.typeHealthTest) {
            WEIGING_HISTORY -> getString(R.string.tv_history_weight)
            PAR_Q -> getString(R.string.par_q)
            FOLLOW_UP -> getString(R.string.follow_up_waiver_follow_up)
            NUTRITION_ANALYSIS -> getString(R.string.nutritional_analysis)
            MICROFIT_BATTERY -> getString(R.string.microfit)
            MEASUREMENTS -> getString(R.string.tv_title_measures)
            ROCKPORT_TEST -> getString(R.string.rockport)
            COOPER_TEST -> getString(R.string.cooper)
            FLEXIBILITY_TEST -> getString(R.string.waiver_flexibility)
            VO2_MAX_TEST -> getString(R.string.prueba_vo2)
            ONE_RM_TEST -> getString(R.string.tv_strength_test_screen)
            BLOOD_PRESSURE -> getString(R.string.healt_test_waiver_blood_pressure)
            else -> ""
        }
    }

    companion object {
        /** Read by the click listeners of this screen before they act on it. */
        const val CLASS_INIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HealthTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast expects R.id.container to hold a NavHostFragment; another fragment type or no
        // fragment there makes it throw.
        navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .navController

        // Bound to this activity's lifecycle, so updates arrive only while it is started;
        // onDestroy also removes the observer explicitly.
        healthViewModel.signOffState.observe(this@HealthTestActivity, signOffObserver)

        // Each listed type pairs an event name with an action id, both written out per branch.
        // Adding a type therefore means a string in getTestName and a branch here.
        when (testViewModel.state.typeHealthTest) {
            WEIGING_HISTORY -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_AnalisisCorpora", null)
                // If the start destination lacks this action, navigateWithTitle does nothing and
                // the host's start screen stays, while the event above is still logged.
                navController.navigateWithTitle(2131363078, getTestName())
            }
            PAR_Q -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_Parq", null)
                navController.navigateWithTitle(2131363053, getTestName())
            }
            FOLLOW_UP -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthSreen_Monitoring", null)
                navController.navigateWithTitle(2131363070, getTestName())
            }
            NUTRITION_ANALYSIS -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_NutritionAnalysis", null)
                navController.navigateWithTitle(2131363052, getTestName())
            }
            MICROFIT_BATTERY -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_Microfit", null)
                navController.navigateWithTitle(2131363050, getTestName())
            }
            MEASUREMENTS -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_measurement", null)
                navController.navigateWithTitle(2131363049, getTestName())
            }
            ROCKPORT_TEST -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_RockPort", null)
                navController.navigateWithTitle(2131363061, getTestName())
            }
            COOPER_TEST -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_CooperTest", null)
                navController.navigateWithTitle(2131363037, getTestName())
            }
            FLEXIBILITY_TEST -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_Flexibility", null)
                navController.navigateWithTitle(2131363044, getTestName())
            }
            VO2_MAX_TEST -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_TestVO2", null)
                navController.navigateWithTitle(2131363073, getTestName())
            }
            ONE_RM_TEST -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_Strength", null)
                navController.navigateWithTitle(2131363069, getTestName())
            }
            BLOOD_PRESSURE -> {
                FirebaseAnalytics.getInstance(this)
                    .logEvent("Evnt_Btn_HealthScreen_BoodPressure", null)
                navController.navigateWithTitle(2131363029, getTestName())
            }
            else -> {
                // finish only schedules teardown, so the preference load and receiver registration
                // below still run; onDestroy later unregisters the receiver.
                finish()
            }
        }

        // Runs for every type, including the one that finished; no result is read here, so any
        // effect lives in the view model.
        healthViewModel
            .getPreference(testViewModel.state.typeHealthTest)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // unregister in onDestroy balances this registration.
        ContextCompat.registerReceiver(
            this,
            signOffReceiver,
            IntentFilter("com.Zaltalin.TgApp.SIGN_OFF"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        healthViewModel.signOffState.removeObserver(signOffObserver)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onCreate having reached the registration.
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super discards the state super just wrote, including fragment and view
        // state. A recreated activity therefore runs its navigation again from the intent
        // arguments.
        oldInstanceState.clear()
    }


    fun hideRootWithAnimation() {
        val root = binding.contentBinding.root
        root.startAnimation(
            AnimationUtils.loadAnimation(root.context, R.anim.my_slide_out_left)
        )
        // The view is set GONE in the same call that starts the slide-out.
        root.visibility = View.GONE
    }

    /** Starting the test dismisses its explanation; the test screen is already underneath. */
    fun onStartTestClick() {
        hideInfoWithAnimation()
    }

    /** Skipping the explanation goes straight to the test, as starting does. */
    fun onSkipInfoClick() {
        hideInfoWithAnimation()
    }

    /** Closing the explanation leaves the health test altogether. */
    fun onCloseInfoClick() {
        finish()
    }

    /**
     * Shared by the start and skip handlers so both dismiss the info layout the same way; unlike
     * hideRootWithAnimation, it targets layoutInfo rather than contentBinding.
     */
    private fun hideInfoWithAnimation() {
        val info = binding.layoutInfo.root
        info.startAnimation(AnimationUtils.loadAnimation(info.context, R.anim.my_slide_out_left))
        info.visibility = View.GONE
    }

    // Navigates with the test name as "title" only when the current destination defines the action.
    private fun NavController.navigateWithTitle(actionId: Int, title: String) {
        val destination = currentDestination
        // navigate with an action the current destination does not know throws
        // IllegalArgumentException; this check turns that case and a null destination into a
        // silent no-op.
        if (destination != null && destination.getAction(actionId) != null) {
            val args = Bundle()
            args.putString("title", title)
            navigate(actionId, args)
        }
    }

}
