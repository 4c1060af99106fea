/*
 * Shows the launch screen and routes the user to login, home, e-mail verification, terms or
 * two-factor screens from LoginAccountViewModel events. The logo variant comes from boolean string
 * resources. On each resume it reads a deep-link URI from the activity intent, clears the URI and
 * either loads accounts from a token or validates the stored session. On Android 13 and later it
 * first asks for the notification permission, and observation starts only after that.
 * observeViewModel can be reached from the permission result, onResume and onViewCreated, so it
 * returns early once observers are in place.
 */
package com.zalnerix.launch.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.FitnessPermissions
import app.login.LoginAccountViewModel
import app.login.loadAccounts
import app.login.loadAccountsList
import com.zalnerix.common.entities.api.login.Account
import navigation.LoginDestination
import viewbinding.LayoutLaunchBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import okhttp3.Cache
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LaunchFragment : Fragment() {

    // The view model factory reads the app's custom id (it picks the login screen) as its first parameter.
    private val viewModel by viewModel<LoginAccountViewModel> { parametersOf(getString(R.string.dictionary_idTGCustom)) }
    /**
     * Assigned in onCreateView.
     */
    private lateinit var binding2: LayoutLaunchBinding

    /**
     * Created in a field initializer, so the launcher is registered before the fragment starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            val allPermissions = permissionMap.values.all { it }
            val postNotifications = permissionMap.values.contains(false).not()
            // checkPermissions lets the screen go on when at least one permission of
            // FitnessPermissions.permissionSet is already granted, even if this request denied
            // some.
            if (allPermissions || checkPermissions()) {
                observeViewModel()
            } else if (postNotifications) {
                showPermissionsDialog()
            } else {
                showPermissionsNotificationDialog()
            }
        }

    /**
     * Can return true only on API 33 and later, and then only if any permission in the set is
     * granted. With no activity attached, the null result never equals PERMISSION_GRANTED, so that
     * permission counts as denied.
     */
    private fun checkPermissions(): Boolean {
        var isAllowed = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isAllowed = FitnessPermissions.permissionSet.any {
                activity?.let { activity ->
                    ContextCompat.checkSelfPermission(
                        activity.applicationContext,
                        it
                    )
                } == PackageManager.PERMISSION_GRANTED
            }
        }
        return isAllowed
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding2 = LayoutLaunchBinding.inflate(layoutInflater)
        with(binding2) {
            // toBoolean is true only for "true", ignoring case. The air flag wins over
            // codigo_colors, and if neither is set the dynamic image is shown.
            if (getString(R.string.air).toBoolean()) {
                imageAir.visibility = View.VISIBLE
            } else {
                if (getString(R.string.codigo_colors).toBoolean()) {
                    imageCodigo.visibility = View.VISIBLE
                } else {
                    imageDynamic.visibility = View.VISIBLE
                }
            }
        }
        return binding2.root
    }

    override fun onDestroyView() {
        viewModel.loginNavigation.removeObserver(sessionObserver)
        viewModel.tokenEvent.removeObserver(linkObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val data: Uri? = activity?.intent?.data
        // Clears the URI so the link is handled once; a later resume with the same intent falls
        // through to validateSession.
        activity?.intent?.data = null
        // Deletes the stored values of an OkHttp cache rooted at the app's cache directory; 5 *
        // 1024 * 1024 is 5,242,880 bytes.
        val cache = requireContext().cacheDir
        Cache(cache, (5 * 1024 * 1024).toLong())
            .delete()
        data?.let {
            val newToken = it.getQueryParameter("token").orEmpty()
            val appKey = it.getQueryParameter("appKey").orEmpty()
            // Routes by host. "parameters" with both token and appKey calls loadAccounts.
            // "magiclink" with a token calls loadAccountsList. "app" validates the session.
            // Anything else goes to login. Example: host magiclink, token abc, no appKey gives
            // hasValue false and codeOTP true.
            val hasValue = it.host == "parameters" && newToken.isNotEmpty() && appKey.isNotEmpty()
            val codeOTP = it.host == "magiclink" && newToken.isNotEmpty()
            val fromAdmin = it.host == "app"
            // Clears the stored preferences and revokes the stored fitness permissions before
            // loading accounts, so the new login does not mix with the previous session.
            val tokenAction = { parameters: Unit ->
                with(viewModel.logoutRepository) {
                    clearAllPreferences()
                    // Se revoca los permisos almacenados anteriormente
                    FitnessPermissions.revokePermissions(context)
                }
                viewModel.viewModelScope.launch {
                    viewModel.loadAccounts(newToken, appKey)
                }
            }
            if (hasValue) {
                tokenAction(Unit)
            } else if (codeOTP) {
                with(viewModel.logoutRepository) {
                    clearAllPreferences()
                    // Se revoca los permisos almacenados anteriormente
                    FitnessPermissions.revokePermissions(context)
                }
                viewModel.viewModelScope.launch {
                    viewModel.loadAccountsList(newToken)
                }
            } else if (fromAdmin) {
                viewModel.validateSession()
            } else {
                viewModel.navigateToLogin()
            }
        } ?: viewModel.validateSession()
        // On API 33 and later with notifications already allowed, observation starts here; the
        // guard in observeViewModel prevents a second registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(), "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            observeViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers navigate with navController, so it is set here, before observeViewModel
        // can register them.
        navController = Navigation.findNavController(view)

        // Below API 33 notifications need no runtime permission, so observation starts at once.
        val isGreaterTiranic = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (isGreaterTiranic) {
            permissionLauncher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
        } else {
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Checks only loginNavigation, because all four streams are registered together in this
        // method.
        if (viewModel.loginNavigation.hasObservers()) return
        viewModel.loginNavigation.observe(viewLifecycleOwner, sessionObserver)
        viewModel.tokenEvent.observe(viewLifecycleOwner, linkObserver)
        viewModel.centersEvent.observe(viewLifecycleOwner, messageObserver)
        // Each emission is cast to Account?; a null value does not navigate.
        viewModel.twoFactorNavigation.observe(
            viewLifecycleOwner,
            Observer<Any?> { handleTwoFactorDestination(it as Account?) }
        )
    }
    //endregion

    //region handle events
    // Only the login and home destinations have an action from this screen; the others are
    // reached from the login screen.
    private val sessionObserver = Observer<Any?> { session ->
        when (session as LoginDestination) {
            LoginDestination.LOGIN -> {
                navController.navigate(R.id.action_launchFragment_to_loginFragment)
            }
            // The corporate app (idTGCustom 3011, LoginAccountViewModel.navigateToLogin) logs in on its
            // own screen.
            LoginDestination.ACCIONA_LOGIN -> {
                navController.navigate(R.id.action_launchFragment_to_accionaLoginFragment)
            }
            LoginDestination.HOME -> {
                navController.navigate(R.id.action_launchFragment_to_homeFragment)
            }
            // A member with a session whose e-mail is not verified yet (loadSettings' 5317).
            LoginDestination.VERIFY_EMAIl -> {
                navController.navigate(R.id.action_launchFragment_to_verifyEmailActivity)
                // Verification opens as a separate activity, and finishing this one keeps Back
                // from returning to the launch screen.
                requireActivity().finish()
            }
            // A member with a session who has not accepted the terms (loadSettings) gives them first.
            LoginDestination.TERMS_CONDITIONS -> {
                navController.navigate(R.id.action_launchFragment_to_termsConditionsFragment)
            }
            else -> { }
        }
    }

    // The view model posts nothing on tokenEvent yet, so an expired or failed link needs no
    // action here.
    private val linkObserver = Observer<Any?> { }

    // centersEvent carries the message of a failed account load; the view model then goes back
    // to login on its own.
    private val messageObserver = Observer<Any?> { message ->
        Toast.makeText(requireContext(), message as String, Toast.LENGTH_LONG).show()
    }

    private fun handleTwoFactorDestination(account: Account?) {
        // A null account leaves the user on this screen.
        account ?: return
        // The two-factor screen reads the account it verifies from the "account" argument.
        navController.navigate(
            R.id.action_launchFragment_to_twoFactorFragment,
            bundleOf("account" to account)
        )
    }
    //endregion

    //region private fun
    private fun showPermissionsDialog() {
        // Confirming the sheet requests the full FitnessPermissions.permissionSet again, and its
        // result comes back through permissionLauncher.
        PermissionsBottomSheet(
            title = getString(R.string.permissions_request_title),
            subtitle = getString(R.string.permissions_request_subtitle_bonus),
            message = getString(R.string.permissions_request_message_bonus),
            onPermissionsGranted = {
                permissionLauncher.launch(FitnessPermissions.permissionSet)
            }
        ).show(childFragmentManager.beginTransaction(), PermissionsBottomSheet.TAG)
    }

    private fun showPermissionsNotificationDialog() {
        // The message is formatted with the app name. The sheet hands a settings action string to
        // launchActivityForResult.
        PermissionsBottomSheet(
            title = getString(R.string.permissions_request_title),
            subtitle = getString(R.string.permissions_request_subtitle),
            message = getString(R.string.permissions_request_notification_message, getString(R.string.app_name)),
            onPermissionsGranted = {
                launchActivityForResult(it)
            }
        ).show(childFragmentManager.beginTransaction(), PermissionsBottomSheet.TAG)
    }
    
    private fun launchActivityForResult(action: String) {
        // when takes the first matching range. API 21–22 sets only the action. API 18–20 and 23–28
        // add the app_package and app_uid extras. Every other level uses a package: URI. For
        // example, API 22 lands in the first branch even though 22 also lies in 18–28.
        val intent: Intent = when(Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.LOLLIPOP .. Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                Intent().apply {
                    this.action = action
                }
            }
            in Build.VERSION_CODES.JELLY_BEAN_MR2 .. Build.VERSION_CODES.P -> {
                Intent().apply {
                    this.action = action
                    putExtra("app_package", context?.packageName)
                    putExtra("app_uid", context?.getApplicationInfo()?.uid)
                }
            }
            else -> {
                Intent().apply {
                    this.action = action
                    data = Uri.fromParts("package", context?.packageName, null)
                }
            }
        }
        // Throws ActivityNotFoundException if no activity handles the intent.
        startActivity(intent)
    }

    /**
     * Set in onViewCreated; navigating before that throws.
     */
    private lateinit var navController: NavController
//endregion
}
