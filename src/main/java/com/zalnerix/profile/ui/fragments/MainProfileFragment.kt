/*
 * Hosts the profile screen: it inflates the binding, wires the header buttons and the tab bar to
 * helper listener objects, shows the first tab in a child container, and feeds the user's full
 * name into a LiveData that profileObserver watches. Exercise, session and date taps arrive
 * through the listener overrides and become navigation actions, each sent only if the current
 * destination declares it. The camera, gallery, crop and permission launchers are registered as
 * properties during construction, and the dialog callbacks start the camera or the gallery.
 * navController and binding are lateinit, so onCreateView and onViewCreated must run before any
 * callback that reads them.
 */
package com.zalnerix.profile.ui.fragments

import actions.ViewActions
import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import calendar.CalendarFragment
import calendar.CalendarListener
import clicks.ClickCallbacks
import com.google.android.material.tabs.TabLayout
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.commonfunctions.ui.HeaderAssistant
import app.editimage.EditImageContract as CropImageContract
import contracts.PickImageContract
import cropping.CropCallbacks
import directions.ProfileDirections
import imagedialog.ProfileImageDialog
import imagedialog.ProfileImageDialogListener
import java.io.File
import listeners.ActionListeners
import listeners.NavigationListeners
import observers.ProfileObservers
import permissions.PermissionCallbacks
import profilebindings.FragmentMainProfileBinding
import profile.ChangeProfileAvatarViewModel as ProfileViewModel
import results.ResultCallbacks
import screens.NavToCalendarAction
import screens.ProfileInfoFragment
import screens.ProfileTabListener
import screens.ScreenCallbacks
import sessions.CalendarSessionItem
import app.ui.ScreenComposables
import androidx.navigation.NavController
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel

const val DEFAULT_TAB: Int = 0

class MainProfileFragment : Fragment(), ProfileImageDialogListener, CalendarListener {
    lateinit var navController: NavController
    lateinit var binding: FragmentMainProfileBinding
    val viewModel: ProfileViewModel by viewModel()
    /**
     * Holds the open image dialog, if any; both dialog callbacks dismiss it through a safe call,
     * so a null dialog is simply skipped.
     */
    var dialog: ProfileImageDialog? = null
    /**
     * Set by onPhotoRequested just before the camera launches, so the capture target stays
     * reachable after that method returns.
     */
    var photoUri: Uri? = null

    /* Profile tabs */
    val tabsProfile = arrayListOf(
        ProfileInfoFragment(),
        CalendarFragment().apply { listener = this@MainProfileFragment }
    )

    /* Permissions */
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        (binding.headerAssistantMainProfile as HeaderAssistant).setOnClickRightListener(ClickCallbacks(26, this))

        (binding.headerAssistantMainProfile as HeaderAssistant).setOnClickLeftListener(NavigationListeners(29, this))

        (binding.headerAssistantMainProfile as HeaderAssistant).setOnClickWalletListener(ActionListeners(28, this))

        (binding.headerAssistantMainProfile as HeaderAssistant).setOnClickEditProfileImageListener(ViewActions(21, this))

        /* Tab Selector Menu */
        (binding.tabLayoutMainProfile as TabLayout).addOnTabSelectedListener(ProfileTabListener(this))

        /* Initialize first profile tab */
        val primaryFragment: Fragment = tabsProfile[DEFAULT_TAB]
        // DEFAULT_TAB is 0, which picks ProfileInfoFragment from tabsProfile, so the info tab
        // shows first; replace swaps out whatever fragment the container already holds.
        childFragmentManager.commit {
            replace(R.id.frame_main_profile, primaryFragment)
        }

        viewModel.fullName.observe(viewLifecycleOwner, profileObserver)

        // The name and last name are joined with one space; because the observer is attached
        // first, it receives this value once the view lifecycle is active.
        viewModel.fullName.setValue("${viewModel.userSession.getUser().name} ${viewModel.userSession.getUser().lastName}")
    }

    override fun onExerciseClick(exercise: Exercise) {
        val idTypeWorkout = exercise.idTypeWorkout
        // Workout types 5..7 and 13 keep their own id, every other type opens with 0
        val action = ProfileDirections.navToCalendarDetails(
            when (idTypeWorkout) {
                // For example, type 13 passes 13, type 6 passes 6, and type 4 or 9 passes 0.
                13 -> 13
                in 5..7 -> exercise.idTypeWorkout
                else -> 0
            },
            exercise = exercise
        )
        val destination = navController.currentDestination
        // NavController throws if asked for an action the current destination lacks, for example
        // on a second tap after the screen has already moved on, so the action is sent only when
        // the destination declares it.
        if (destination != null && destination.getAction(R.id.nav_to_calendar_details) != null) {
            navController.navigate(action)
        }
    }

    override fun onDialogDismiss() {
        dialog?.dismiss()
        // After closing the dialog, this starts the image picker with 0 as its input.
        galleryLauncher.launch(0)
    }

    override fun onSessionClick(item: CalendarSessionItem) {
        // A tap on an item with a null session does nothing; otherwise 1 is passed as the first
        // argument, along with the item's gym id and gym name.
        item.session?.let {
            val action = ProfileDirections.navToCalendarDetails(1, it, idGym = item.idGym, gymName = item.gymName)
            val destination = navController.currentDestination
            if (destination != null && destination.getAction(R.id.nav_to_calendar_details) != null) {
                navController.navigate(action)
            }
        }
    }

    override fun onCalendarDateClick(timeInMillis: Long) {
        val action = NavToCalendarAction(timeInMillis)
        val destination = navController.currentDestination
        // The check uses the action's own actionId rather than a fixed resource id, but it follows
        // the same rule as the other taps.
        if (destination != null && destination.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /* View binding */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches profileObserver as the view goes away; the next view to be created registers it
        // again in onViewCreated.
        viewModel.fullName.removeObserver(profileObserver)
        super.onDestroyView()
    }

    /* Observers */
    val profileObserver = ProfileObservers(29, this)

    override fun onPhotoRequested() {
        dialog?.dismiss()
        val imagePath = File(requireContext().filesDir, "Pictures")
        // mkdir creates only this last level, which is enough because the app's internal filesDir
        // already exists.
        if (!imagePath.exists()) imagePath.mkdir()
        photoUri = ScreenComposables.createImageUri(
            requireContext(),
            imagePath
        )
        // TakePicture writes the full image to this URI and reports success as a Boolean to
        // ResultCallbacks.
        photoLauncher.launch(photoUri!!)
    }

    /* Result Contracts */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionCallbacks(23, this),
    )

    /**
     * registerForActivityResult must be called before the fragment is created, and property
     * initializers run during construction, which meets that rule.
     */
    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ResultCallbacks(2, this),
    )

    val galleryLauncher = registerForActivityResult(
        PickImageContract(),
        ScreenCallbacks(0, this),
    )

    val cropLauncher = registerForActivityResult(
        CropImageContract(),
        CropCallbacks(27, this),
    )
}
