/*
 * Builds the delete-account settings screen: onCreateView inflates the binding and colors it from
 * the view model's repository, then onViewCreated wires the back button, picks the warning text
 * and delete action from the stored personal data, looks up the NavController and starts observing
 * deleteEvent. binding and sharedViewBinding are lateinit, so they can only be read after those
 * two methods have run.
 */
package com.zalnerix.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.listeners.DeleteAccountClickListener
import app.settings.listeners.FragmentResultObserver
import com.zalnerix.settings.R
import databinding.FragmentDeleteAccountSettingsBinding
import fragment.BaseFragment
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.Navigation
import app.account.DeleteAccountViewModel

class DeleteAccountSettingsFragment : BaseFragment() {

    val viewModel: DeleteAccountViewModel by viewModel()
    /**
     * Kept as a field rather than created inline, because removeObserver in onDestroyView must
     * receive the same instance that observe was given.
     */
    private val uiStateObserver = FragmentResultObserver(1, this)
    lateinit var binding: FragmentDeleteAccountSettingsBinding
    lateinit var sharedViewBinding: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentDeleteAccountSettingsBinding.inflate(layoutInflater)
        binding.colorPrimary = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.colorSecondary = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.deleteEvent.removeObserver(uiStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        binding.toolbarProfileSettings.toolbarBinding.backButton.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding.textTitle.text = getString(R.string.delete_personal_information_title)
        // Only when signupType equals 2 does the delete row get a click listener and become
        // visible; any other value hides it and clears a listener that may still be attached.
        if (viewModel.settingsRepository.getPersonalData().signupType == 2) {
            binding.labelRgpdAlert.text = getString(R.string.delete_personal_information_regpd_fb)
            val deleteClick = DeleteAccountClickListener(this, 1)
            binding.deleteAccount.setOnClickListener(deleteClick)
            binding.llRes.visibility = View.VISIBLE
        } else {
            binding.llRes.visibility = View.GONE
            binding.deleteAccount.setOnClickListener(null)
            binding.labelRgpdAlert.text = getString(R.string.delete_personal_information_regpd)
        }
        sharedViewBinding = Navigation.findNavController(view)
        viewModel.deleteEvent.observe(viewLifecycleOwner, uiStateObserver)
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
