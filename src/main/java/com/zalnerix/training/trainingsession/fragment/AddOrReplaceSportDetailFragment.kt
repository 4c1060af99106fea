/*
 * Shows a chosen sport's image and name together with two editable serie parameters, duration and
 * distance, for adding or replacing. onViewCreated sets the button label and tab behaviour from
 * the action, then renders both parameter rows into one container, sharing a single EditSerie and
 * the view model's edit listener. Each emission of the view model's actionType reveals the button
 * layout, and the button itself only pops the back stack.
 */
package com.zalnerix.training.trainingsession.fragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceSportDetailBinding
import app.navigation4.AddOrReplaceSportDetailFragmentArgs
import navigation.ExerciseActionType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.series.EditSerieParameterType
import app.training.series.SerieParameterItem
import viewmodels.AddOrReplaceSportDetailViewModel

internal class AddOrReplaceSportDetailFragment : Fragment() {

    lateinit var binding: FragmentAddOrReplaceSportDetailBinding
    val navArgs by navArgs<AddOrReplaceSportDetailFragmentArgs>()
    val sportDetailViewModel by viewModel<AddOrReplaceSportDetailViewModel>()

    /**
     * Created on first access in onViewCreated; both SerieParameterItem rows get this same
     * instance, so duration and distance edits land on one EditSerie.
     */
    val serieLazy by lazy {
        EditSerie(datePerformed = "", id = 0, idDetail = 0L)
    }

    /**
     * The emitted value is ignored: any emission, null included, shows the button layout.
     */
    val observer = Observer<Any?> {
        showButtonLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddOrReplaceSportDetailBinding.inflate(layoutInflater).apply {
            // No serie settings exist in this version: both come from the exercise being replaced.
            serieLocationParameter = navArgs.basicData.exercise?.numberSerie ?: 0
            totalSeriesParameter = navArgs.basicData.exercise?.numberSerie ?: 0
        }
        return binding.root
    }

    override fun onDestroyView() {
        sportDetailViewModel.actionType.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportDetailViewModel.actionType.observe(viewLifecycleOwner, observer)

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Adding shows the accept label, and replacing shows titleAdd.
        val btnText = if (navArgs.action == ExerciseActionType.ADD.ordinal) {
            getString(R.string.accept)
        } else {
            getString(R.string.titleAdd)
        }
        binding.btnAction.text = btnText
        binding.btnAction.setOnClickListener {
            it.findNavController().popBackStack()
        }
        // Glide follows the ImageView's lifecycle; the null thumbnail request loads nothing, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(binding.ivExerciseDetail)
            .load(navArgs.newSport.image.url)
            .thumbnail(Glide.with(binding.ivExerciseDetail).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivExerciseDetail)

        binding.tvEquipment.text = navArgs.newSport.name
        // Replacing forces the parameters tab and shows no options list. Tab 0 is made INVISIBLE
        // rather than GONE, so it keeps its space. No tab listener is added, so switching tabs
        // changes no panels.
        if (navArgs.action == ExerciseActionType.REPLACE.ordinal) {
            binding.layoutConfigParams.visibility = View.VISIBLE
            binding.rvOptions.visibility = View.GONE
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            binding.tabLayout.getTabAt(0)?.customView?.visibility = View.INVISIBLE
            binding.rvSeries.visibility = View.VISIBLE
        } else {
            // Only when adding do tab changes swap the panels: position 1 shows the config
            // parameters, and any other position shows the options list.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val showParams = tab?.position == 1
                    binding.layoutConfigParams.visibility = if (showParams) View.VISIBLE else View.GONE
                    binding.rvOptions.visibility = if (showParams) View.GONE else View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // Read once and passed to both parameter rows.
        val regionalConfigurationDataSettings =
            sportDetailViewModel.settingsRepository.getRegionalConfiguration()
        val timeZoneData = sportDetailViewModel.settingsRepository.getTimeZoneData()
        SerieParameterItem(
            serieLazy,
            navArgs.action == ExerciseActionType.ADD.ordinal,
            regionalConfigurationDataSettings,
            timeZoneData,
            EditSerieParameterType.DURATION,
            sportDetailViewModel.serieEditListener,
            childFragmentManager,
            sportDetailViewModel.settingsRepository.customAppRepository.primaryColorInt(),
            0,
        ).renderInto(requireContext(), binding.layoutTime.root)
        // Renders into the same container as the duration row, below it.
        SerieParameterItem(
            serieLazy,
            navArgs.action == ExerciseActionType.ADD.ordinal,
            regionalConfigurationDataSettings,
            timeZoneData,
            EditSerieParameterType.DISTANCE,
            sportDetailViewModel.serieEditListener,
            childFragmentManager,
            sportDetailViewModel.settingsRepository.customAppRepository.primaryColorInt(),
            0,
        ).renderInto(requireContext(), binding.layoutTime.root)
        binding.layoutTime.searchContentLayout.visibility = View.GONE
        binding.layoutTime.headerParamControl.text = getString(R.string.title_ppm)

        binding.tvAddTime.text = getString(R.string.title_time)
    }

    /**
     * Unlike the exercise list screen, there is no visibility check, so every actionType emission
     * replays the slide-in animation.
     */
    fun showButtonLayout() {
        binding.layoutButtonAddOrReplace.run {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_top))
            visibility = View.VISIBLE
        }
        binding.btnAddTime.visibility = View.GONE
    }

    companion object {
        /** Default position read by the fragment's result observer. */
        const val DEFAULT_POSITION = 0
    }
}
