/*
 * Lists the self-training templates and moves to the workout routine screen for the one the user
 * picks. onViewCreated attaches two ObsaLinObserver instances to the view model's state and data
 * live data and then asks the view model to load; onDestroyView detaches them. Picking a template
 * navigates with its id and broadcasts an intent, and errors are reported through a delayed
 * ErrorRunnable on the main thread.
 */
package com.zalnerix.training.obsalin.fragment

import app.obsalin.ObsaLinActions as TemplateListener
import app.obsalin.ObsaLinAdapter as SelfTrainingAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fragment.BaseFragment
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.training.R
import databinding.SelfTrainingBinding
import handler.ErrorRunnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import obsalin.ObsaLinObserver
import viewmodel.SelfTrainingViewModel

class ObsaLinFragment : BaseFragment(), TemplateListener {

    /**
     * Resolved lazily by Koin through by; first touched in onCreateView to read the primary
     * colour.
     */
    val viewModel by viewModel<SelfTrainingViewModel>()

    private lateinit var navController: NavController

    lateinit var adapter: SelfTrainingAdapter
    lateinit var binding: SelfTrainingBinding

    // The index tells the shared observer class which live data it handles
    private val stateObserver = ObsaLinObserver(this, 0)
    private val dataObserver = ObsaLinObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = SelfTrainingBinding.inflate(layoutInflater)
        binding.settings = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.stateLiveData.removeObserver(stateObserver)
        viewModel.dataLiveData.removeObserver(dataObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        navController = view.findNavController()
        binding.recyclerObsaLin.setHasFixedSize(true)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.dataLiveData.observe(viewLifecycleOwner, dataObserver)
        viewModel.loadData()
    }

    fun onTemplateSelected(template: Template) {
        // Navigates only if the current destination owns this action, which avoids the exception
        // Navigation throws for an action it lacks.
        if (navController.currentDestination?.getAction(R.id.action_training_routine_to_workout_routine) != null) {
            val bundle = Bundle().apply {
                // The key idWorkoutHeader is the same argument name ObsaLinSessionListFragment
                // reads from its navArgs.
                putInt("idWorkoutHeader", template.id)
            }
            navController.navigate(
                resId = R.id.action_training_routine_to_workout_routine,
                args = bundle
            )
        }
        // The broadcast is sent whether or not navigation happened, and not at all when the
        // fragment has no activity.
        activity?.sendBroadcast(Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"))
    }

    fun onError(typeError: Int, message: String) {
        // The error is handled 200 ms later on the main looper rather than at once; until then the
        // runnable keeps a reference to this fragment.
        Handler(Looper.getMainLooper()).postDelayed(ErrorRunnable(typeError, message, this), 200)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
