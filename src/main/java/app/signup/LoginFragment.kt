/*
 * Shows the login form and routes its input to LoginViewModel2. The buttons call the view model,
 * and the view model's four LiveData events come back through LoginEventHandler instances tied to
 * the view's lifecycle. In onViewCreated, navController is assigned before the observers are
 * registered, since the navigation handler reads it. loadingDialog is created last.
 */
package app.signup

import android.os.Bundle
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import listeners.SendMessageTextWatcher
import app.signup.LoginEventHandler.Companion.EVENT_ERROR_MESSAGE
import app.signup.LoginEventHandler.Companion.EVENT_ERROR_MESSAGE_BOOLEAN
import app.signup.LoginEventHandler.Companion.EVENT_NAVIGATION
import app.signup.LoginEventHandler.Companion.EVENT_VALIDATE_ACCOUNT
import app.ui.DelayedDialog
import auth.LoginScreenDestination
import auth.LoginViewModel2
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding4.FragmentLoginBinding

class LoginFragment : Fragment() {

    /**
     * The same watcher instance is added to both the user field and the password field.
     */
    private val textWatcher: TextWatcher = SendMessageTextWatcher(8, this)
    lateinit var binding: FragmentLoginBinding
    lateinit var navController: NavController
    /**
     * Null until onViewCreated; LoginEventHandler calls it with ?., so the dialog calls are
     * skipped while it is null.
     */
    var loadingDialog: DelayedDialog? = null

    companion object{
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The colours are read once here, so the layout does not see later changes in settings.
        binding = FragmentLoginBinding.inflate(layoutInflater, container, false).apply {
            primaryButtonColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
            primaryButtonTextColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        setupViewModelObservers()
        setupClickListener()
        addOnTextChangeListener()
        changeTransformationMethod()

        FirebaseAnalytics.getInstance(requireContext()).logEvent("login", null)
        loadingDialog = DelayedDialog(childFragmentManager,viewModel.settingsRepository.customAppRepository.primaryColorInt())
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onCreateView when the colours are
     * read.
     */
    val viewModel: LoginViewModel2 by viewModel()


    private fun addOnTextChangeListener() {
        binding.userField.addTextChangedListener(textWatcher)
        binding.passwordField.addTextChangedListener(textWatcher)
    }

    private fun changeTransformationMethod() {
        binding.passwordField.transformationMethod = PasswordTransformationMethod()
    }

    private fun setupViewModelObservers() {
        // Each stream gets its own handler with a fixed event id. twoFactorEvent uses
        // EVENT_VALIDATE_ACCOUNT, which the handler treats as an Account to be confirmed.
        viewModel.navigationEvent.observe(viewLifecycleOwner,
                Observer(LoginEventHandler(this, EVENT_NAVIGATION)))
        viewModel.errorEvent.observe(viewLifecycleOwner,
                Observer(LoginEventHandler(this, EVENT_ERROR_MESSAGE)))
        viewModel.loginEvent.observe(viewLifecycleOwner,
                Observer(LoginEventHandler(this, EVENT_ERROR_MESSAGE_BOOLEAN)))
        viewModel.twoFactorEvent.observe(viewLifecycleOwner,
                Observer(LoginEventHandler(this, EVENT_VALIDATE_ACCOUNT)))
    }

    private fun callSignUpHandler() {
        // The value from getFrom goes to prepareSignUpHandler, whose result selects one of three
        // sign-up calls; any other result does nothing.
        val fragment = viewModel.settingsRepository.getFrom()
        when (val handler = viewModel.prepareSignUpHandler(fragment)) {
            SignUpHandler.SignUpWithFacebook -> viewModel.loadRegisterWithFacebookData()
            is SignUpHandler.SignUpWithConfig -> viewModel.newLoginInfo(handler.centerToken)
            SignUpHandler.Phone -> viewModel.loadSignUp()
            else -> Unit
        }
    }

    private fun setupClickListener() {
        binding.loginButton.setOnClickListener {
            // Both fields are read as plain strings at the moment of the click, with no check here
            // for empty input.
            viewModel.newLoginInfo(binding.userField.text.toString(), binding.passwordField.text.toString(), viewModel.settingsRepository.getFrom())
        }
        binding.registerButton.setOnClickListener {
            callSignUpHandler()
        }
        // No line of the login names the forgotten password's control; LoginEventHandler's
        // navigation to it is what the link runs.
        binding.forgotPasswordButton.setOnClickListener {
            // Assigning value must happen on the main thread, which is where click listeners run.
            // The fragment's own observer then routes the destination through LoginEventHandler.
            viewModel.navigationEvent.value = LoginScreenDestination.DESTINATION_USE_ANOTHER_CENTER_FORGET_PASSWORD
        }

    }

}
