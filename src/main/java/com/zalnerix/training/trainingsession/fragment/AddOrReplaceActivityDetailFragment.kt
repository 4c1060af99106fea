/*
 * Shows the details of a chosen activity before it is added to or replaces an entry. Navigation
 * arguments supply the action mode and the activity, whose photo, name and description fill the
 * view. The mode picks the button label and the tab setup: replace locks the second tab, and add
 * lets the tabs switch between panels. A duration serie editor is rendered from a blank serie. Any
 * event from the activity-scoped shared view model pops the stack back past the muscle detail
 * screen.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceActivityDetailBinding
import app.training.series.SerieParameterItem
import app.training.series.EditSerieParameterType
import app.navigation4.AddOrReplaceActivityDetailArgs
import app.training.exercise.AddOrReplaceViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Add or Replace Activity Detail Fragment
 */
class AddOrReplaceActivityDetailFragment : Fragment() {

    /**
     * Navigation arguments holding the action mode, 0 for add and 1 for replace, and the activity
     * being shown.
     */
    val activityViewModel: AddOrReplaceActivityDetailArgs by navArgs()

    /**
     * Scoped to the host activity, so events posted by other screens in that activity reach this
     * fragment.
     */
    private val sharedViewModel: AddOrReplaceViewModel by activityViewModel()

    /**
     * A blank serie with an empty date and zero ids, created on first use and passed to the
     * duration editor as the data it edits.
     */
    private val editSerie: EditSerie by lazy {
        EditSerie(datePerformed = "", id = 0, idDetail = 0L)
    }

    private lateinit var binding: FragmentAddOrReplaceActivityDetailBinding
    /**
     * Any event pops the back stack up to and including the muscle detail screen, so this detail
     * screen closes with it.
     */
    private val observer = Observer<Any?> {
        findNavController().popBackStack(R.id.muscleDetailFragment, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddOrReplaceActivityDetailBinding.inflate(layoutInflater).apply {
            isTimeFormatted24h = DateFormat.is24HourFormat(requireContext())
            regionalConfiguration = sharedViewModel.settingsRepository.getRegionalConfiguration()
        }
        return binding.root
    }

    /**
     * Detaches the observer before the view goes away, so no pop is attempted without a view.
     */
    override fun onDestroyView() {
        sharedViewModel.events.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.events.observe(viewLifecycleOwner, observer)

        binding.toolbarInstructions.toolbarBinding.goBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Only action 0 counts as add, and every other value is labelled as replace.
        binding.addOrReplace.text = if (activityViewModel.action == ADD_OR_REPLACE_ACTIVITY_ADD) {
            getString(R.string.add_exercise_or_activity)
        } else {
            getString(R.string.replace)
        }
        binding.addOrReplace.setOnClickListener {
            findNavController().navigateUp()
        }

        val photo = activityViewModel.newActivity.photo
        Glide.with(binding.ivExerciseDetail)
            .load(photo)
            .thumbnail(Glide.with(binding.ivExerciseDetail).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivExerciseDetail)
        binding.activityTitle.text = activityViewModel.newActivity.name

        // Replace mode selects the tab at position 1, hides the add tab's custom view and shows
        // the select panel. No listener is attached, so the panels never change afterwards.
        if (activityViewModel.action == ADD_OR_REPLACE_ACTIVITY_REPLACE) {
            binding.tabSelect.visibility = View.VISIBLE
            binding.tabAdd.visibility = View.GONE
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(ADD_OR_REPLACE_ACTIVITY_REPLACE), true)
            binding.tabLayout.getTabAt(ADD_OR_REPLACE_ACTIVITY_ADD)?.customView?.visibility =
                View.INVISIBLE
            binding.serieTitle.visibility = View.VISIBLE
        } else {
            // In add mode, tab position 0 shows the add panel and hides the select panel and serie
            // title, while any other position reverses those three.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == ADD_OR_REPLACE_ACTIVITY_ADD) {
                        binding.tabAdd.visibility = View.VISIBLE
                        binding.tabSelect.visibility = View.GONE
                        binding.serieTitle.visibility = View.GONE
                    } else {
                        binding.tabAdd.visibility = View.GONE
                        binding.tabSelect.visibility = View.VISIBLE
                        binding.serieTitle.visibility = View.VISIBLE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        // The editor gets the blank serie, true for the editable flag only in add mode, the stored
        // regional and time zone settings, the duration parameter type and the app's primary
        // colour.
        SerieParameterItem(
            editSerie,
            activityViewModel.action == ADD_OR_REPLACE_ACTIVITY_ADD,
            sharedViewModel.settingsRepository.getRegionalConfiguration(),
            sharedViewModel.settingsRepository.getTimeZoneData(),
            EditSerieParameterType.DURATION,
            null,
            childFragmentManager,
            false,
            sharedViewModel.settingsRepository.customAppRepository.primaryColorInt()
        ).renderInto(requireContext(), binding.serie.root)
        // Hides the editor's item row and labels it as duration.
        binding.serie.item.visibility = View.GONE
        binding.serie.title.text = getString(R.string.log_type_duration)

        val summary = activityViewModel.newActivity.description
        // Both null and empty descriptions fall back to the no-data text.
        binding.activitySummary.text = if (summary.isNullOrEmpty()) {
            getString(R.string.no_data)
        } else {
            summary
        }
    }

    /**
     * Plays the scale animation on the add-or-replace button container, makes it visible and hides
     * the hint.
     */
    fun showAddOrReplaceButton() {
        binding.layoutButtonAddOrReplace.apply {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale))
            visibility = View.VISIBLE
        }
        binding.addOrReplaceHint.visibility = View.GONE
    }

    companion object {
        /** Default status value read by the fragment's result observer. */
        const val DEFAULT_VALUE = 0
        /**
         * These values serve both as the action argument codes and as tab positions in the tab
         * layout.
         */
        private const val ADD_OR_REPLACE_ACTIVITY_ADD = 0
        private const val ADD_OR_REPLACE_ACTIVITY_REPLACE = 1
    }
}
