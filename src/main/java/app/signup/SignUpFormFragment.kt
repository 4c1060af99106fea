/*
 * Shows the sign-up form and observes three view-model streams while its view exists. onCreateView
 * inflates the binding with branding resources. onViewCreated wires observers, a text watcher,
 * click listeners and the optional fields, then starts loading the centers that can be registered
 * into. updateSubmitState decides whether submit is enabled from the field contents, a password
 * flag and selectedCenter.
 */
package app.signup

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import auth.SignUpViewModel
import auth.loadCentersToRegister
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import listeners.SendMessageTextWatcher
import ui.binding4.FragmentRegisterBinding

class SignUpFormFragment : Fragment() {

    @JvmField
    var navController: NavController? = null
    lateinit var binding: FragmentRegisterBinding
    val viewModel: SignUpViewModel by viewModel()

    /**
     * Must be non-null for submit to be enabled; updateSubmitState checks it.
     */
    @JvmField
    var selectedCenter: CentersToRegisterItem? = null

    /**
     * Listener and observer objects are created once per fragment, so the same instances given to
     * observe can be removed in onDestroyView.
     */
    val cancelClickListener = SignUpClickListener(this, 0)

    val eventObserver = SignUpObserver(this, 0)

    val stateObserver = SignUpObserver(this, 1)

    val errorObserver = SignUpObserver(this, 2)

    val textWatcher = SendMessageTextWatcher(9, this)

    val submitClickListener = SignUpClickListener(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRegisterBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            titleRes = viewModel.brandingR.theme.title
            hintRes = viewModel.brandingR.theme.hint
            // String.toBoolean gives true only for the text "true", ignoring case, so any other
            // resource value means false.
            isDivided = getString(R.string.has_more_than_one_center).toBoolean()
        }

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loading.removeObserver(stateObserver)
        viewModel.singleEventA.removeObserver(errorObserver)
        viewModel.singleEventB.removeObserver(eventObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController and the observers are set up here because they need the created view and
        // viewLifecycleOwner.
        navController = Navigation.findNavController(view)
        viewModel.loading.observe(viewLifecycleOwner, stateObserver)
        viewModel.singleEventA.observe(viewLifecycleOwner, errorObserver)
        viewModel.singleEventB.observe(viewLifecycleOwner, eventObserver)

        binding.passwordField.transformationMethod = PasswordTransformationMethod()

        binding.nameField.addTextChangedListener(textWatcher)
        binding.surnameField.addTextChangedListener(textWatcher)

        // The extra surname fields are shown and watched only when the resource flag is true;
        // otherwise their visibility is left as inflated.
        if (getString(R.string.lastname_field_enabled).toBoolean()) {
            binding.lastNameLayout.visibility = View.VISIBLE
            binding.lastNameField.addTextChangedListener(textWatcher)

            binding.secondSurnameLayout.visibility = View.VISIBLE
            binding.secondSurnameField.addTextChangedListener(textWatcher)
        }

        // Password fields are shown and watched only when the registry password is not disabled,
        // matching the password check in updateSubmitState.
        if (!getString(R.string.disable_registry_password).toBoolean()) {
            binding.passwordLayout.visibility = View.VISIBLE
            binding.confirmPasswordLayout.visibility = View.VISIBLE
            binding.passwordField.addTextChangedListener(textWatcher)
        }

        binding.documentField.addTextChangedListener(textWatcher)
        binding.emailField.addTextChangedListener(textWatcher)

        binding.submitButton.setOnClickListener(submitClickListener)
        binding.cancelButton.setOnClickListener(cancelClickListener)

        // Center loading runs in viewModelScope, so it is not tied to this view's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.loadCentersToRegister()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        // Enables the submit button once the required fields are filled and a center is chosen
        @JvmStatic
        fun updateSubmitState(target: SignUpFormFragment) {
            target.binding.apply {
                try {
                    // Example: name, surname and email filled, password empty, flag false and a
                    // center chosen gives false. Setting the flag to true or typing a password
                    // makes it true. If any call here throws, the button keeps its previous state.
                    submitButton.isEnabled = (nameField.text.toString().isNotEmpty()
                            && surnameField.text.toString().isNotEmpty()
                            && emailField.text.toString().isNotEmpty()
                            && (target.getString(R.string.disable_registry_password).toBoolean()
                            || passwordField.text.toString().isNotEmpty())
                            && target.selectedCenter != null)
                } catch (ignored: Exception) {

                }
            }
        }
    }
}
