/*
 * Builds an email-verification screen from a Koin view model. onCreateView inflates and colours
 * the binding. onViewCreated fills the texts from the settings and centers repositories, wires two
 * click listeners, creates a DelayedDialog and observes two single-event streams. The two observer
 * fields are the same instances passed to observe and later to removeObserver in onDestroyView, so
 * each registration is undone. onResume skips its first call and refetches view config and
 * settings on each later one.
 */
package com.zalnerix.login.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.ui.DelayedDialog
import com.zalnerix.login.R
import app.navigation.args.ArgumentsProvider
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import fragment.BaseFragment
import ui.binding4.FragmentVerifyEmailBinding
import androidx.navigation.Navigation
import app.signup.VerifyEmailClickListener
import app.signup.VerifyEmailObserver
import app.signup.ViewModelStoreSupplier
import auth.CentersViewModel
import java.util.concurrent.atomic.AtomicBoolean

class VerifyEmailFragment : BaseFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The view model is this fragment's, from Koin.
     */
    val viewModel: CentersViewModel by viewModel()
    /**
     * Held by the fragment instance, not its view, so only the first onResume of this instance is
     * skipped, even when the view is rebuilt after returning from the back stack.
     */
    private val firstResume = AtomicBoolean(true)

    lateinit var viewRef: NavController
    private lateinit var binding: FragmentVerifyEmailBinding
    @JvmField var pagerAdapter: DelayedDialog? = null

    /**
     * Built once with codes 0 and 1 and kept as fields, so onDestroyView removes exactly the
     * objects onViewCreated added.
     */
    private val stateObserver = VerifyEmailObserver(this, 0)

    private val errorObserver = VerifyEmailObserver(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = FragmentVerifyEmailBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // Both colours come from the view model's settings repository rather than from a
            // separately injected config.
            val primaryColor = viewModel.settingsRepository.customAppConfig.primaryColorInt()
            color = primaryColor
            viewModel.settingsRepository.customAppConfig.buttonTextColorInt()
        }
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // Looked up from the created view, so it is only available once onViewCreated has run.
        viewRef = Navigation.findNavController(view)
        binding.apply {
            headerToolbar.apply {
                toolbarBinding.backButton.setOnClickListener(
                    VerifyEmailClickListener(
                        this@VerifyEmailFragment,
                        ZERO_VALUE
                    )
                )
            }
            headerDoubleText.apply {
                headerDoubleTextBinding.bottomText.text = getString(R.string.verification_required)
            }
            // If reading the current user throws any Exception, an empty name is used, so the
            // description still formats.
            val username = try {
                viewModel.settingsRepository.currentUser().name
            } catch (e: Exception) {
                ""
            }
            val centerName = viewModel.centersRepository.currentCenterName()
            // The formatted text takes the user name first and the center name second.
            val description = getString(R.string.verification_required_sent_email, username, centerName)
            descriptionText.text = description

            val primaryString = getString(R.string.welcome_dialog_title_label)
            primaryText.text = primaryString

            val secondaryString = getString(R.string.login_button)
            secondaryText.text = secondaryString


            actionButton.setOnClickListener(
                VerifyEmailClickListener(
                    this@VerifyEmailFragment,
                    1
                )
            )
            // A new dialog object is made on each view creation, replacing any earlier one, using
            // the child fragment manager and the primary colour.
            pagerAdapter = DelayedDialog(
                childFragmentManager,
                viewModel.settingsRepository.customAppConfig.primaryColorInt()
            )



            // Bound to viewLifecycleOwner, so delivery stops with the view; onDestroyView also
            // removes both observers explicitly.
            viewModel.singleEventA.observe(viewLifecycleOwner, stateObserver)
            viewModel.singleEventB.observe(viewLifecycleOwner, errorObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag; later ones refresh the data
        if (firstResume.get()) {
            firstResume.set(false)
        } else {
            viewModel.fetchViewConfigAndSettings()
        }
    }

    override fun onDestroyView() {
        viewModel.singleEventB.removeObserver(errorObserver)
        viewModel.singleEventA.removeObserver(stateObserver)
        super.onDestroyView()
    }
}
