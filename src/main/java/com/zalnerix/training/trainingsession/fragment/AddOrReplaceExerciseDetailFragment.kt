/*
 * Shows the details of a chosen exercise before it is added to or replaces an entry. Navigation
 * arguments supply the action mode and the exercise. The exercise's thumbnail and videos feed the
 * player component, and its title, description and muscle group data fill the view. Events from
 * the view model pop the stack back past the muscle detail screen. The player is paused on every
 * resume and released when the view is destroyed.
 */
package com.zalnerix.training.trainingsession.fragment

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceExerciseDetailBinding
import app.navigation4.AddOrReplaceExerciseDetailArgs
import app.navigation4.MuscleDetailFragment
import app.training.exercise.AddOrReplaceExerciseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Add or Replace Exercise Detail Fragment
 */
class AddOrReplaceExerciseDetailFragment : Fragment() {

    /**
     * Koin's viewModel() scopes this instance to this fragment, not to the host activity.
     */
    private val sharedViewModel: AddOrReplaceExerciseViewModel by viewModel()

    private val exerciseViewModel: AddOrReplaceExerciseDetailArgs by navArgs()

    lateinit var binding: FragmentAddOrReplaceExerciseDetailBinding

    /**
     * Any event pops the back stack up to and including the muscle detail screen.
     */
    private val observer = Observer<Any?> {
        findNavController().popBackStack(R.id.muscleDetailFragment, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddOrReplaceExerciseDetailBinding.inflate(layoutInflater)

        binding.isTwentyFourHourView = DateFormat.is24HourFormat(requireContext())
        binding.regionalConfiguration = sharedViewModel.settingsRepository.getRegionalConfiguration()

        return binding.root
    }

    override fun onDestroyView() {
        // The observer is removed and the player released before the base class tears the view
        // down, while the binding still holds the player.
        sharedViewModel.events.removeObserver(observer)
        binding.playerComponent.releasePlayer()
        super.onDestroyView()
    }

    override fun onResume() {
        // Clearing playWhenReady on each resume means the video does not start by itself when the
        // screen returns.
        binding.playerComponent.exoPlayer.playWhenReady = false
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // load thumbnail and resource video
        binding.playerComponent.loadThumbnail(exerciseViewModel.newExercise.image.url, null)
        // Both the custom video URL and the standard one go to the player.
        binding.playerComponent.setupMedia(
            exerciseViewModel.newExercise.urlVideoCustom,
            exerciseViewModel.newExercise.urlVideo
        )

        binding.titleExerciseText.text = exerciseViewModel.newExercise.title
        // Only a null description falls back to the no-summary text, so an empty one shows as
        // blank.
        binding.descriptionExercise.text =
            exerciseViewModel.newExercise.description ?: getString(R.string.no_summary)

        // objective type 6 has no muscle group section
        if (exerciseViewModel.newExercise.idTypeObjetive == 6) {
            binding.secondarySurfaceView.visibility = View.GONE
        } else {
            binding.muscleGroups.text = exerciseViewModel.newExercise.groupMuscleSet
            binding.muscleGroupOnLySelected.text = exerciseViewModel.newExercise.groupMuscle

            // The group's icon is looked up by idGroupMuscle and falls back to the default body
            // drawable when there is no entry. The default body is then drawn underneath it, so
            // with the fallback both layers are the same image.
            var bodyStatusResource = MuscleDetailFragment.muscleIcons[
                exerciseViewModel.newExercise.idGroupMuscle] ?: R.drawable.body_muscle_default
            val layers = arrayOf(
                ContextCompat.getDrawable(requireContext(), R.drawable.body_muscle_default),
                ContextCompat.getDrawable(requireContext(), bodyStatusResource)
            )
            val layerDrawable = LayerDrawable(layers)
            binding.frontOrBackDrawable.setImageDrawable(layerDrawable)
            binding.secondarySurfaceView.visibility = View.VISIBLE
        }

        sharedViewModel.events.observe(viewLifecycleOwner, observer)

        binding.addOrReplaceDetail.toolbarBinding.goBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Action 0 is labelled add, and every other value is labelled replace.
        binding.addOrReplace.text =
            if (exerciseViewModel.action == ADD_OR_REPLACE_EXERCISE_ADD) {
                getString(R.string.add_exercise_or_activity)
            } else {
                getString(R.string.replace)
            }
        binding.addOrReplace.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    companion object {
        /** Default status value read by the fragment's result observer. */
        const val DEFAULT_VALUE = 0
        private const val ADD_OR_REPLACE_EXERCISE_ADD = 0
    }
}
