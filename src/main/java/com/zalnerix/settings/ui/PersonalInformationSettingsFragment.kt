/*
 * Shows the personal-information screen: it wires the toolbar back icon, registers profile and
 * contact observers with viewLifecycleOwner, forces the date-limit layout visible and then
 * launches checkUserRegionalConfig on the view model. The observers are field instances, so
 * onDestroyView can remove exactly those before the view is gone.
 */
package com.zalnerix.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.settings.listeners.PersonalInformationObserver
import databinding.FragmentPersonalInformationSettingsBinding
import fragment.BaseFragment
import app.toolbar.ToolbarClickHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.RegionalConfigViewModel

class PersonalInformationSettingsFragment : BaseFragment() {

    val viewModel: RegionalConfigViewModel by viewModel()
    lateinit var binding: FragmentPersonalInformationSettingsBinding
    private val profileObserver = PersonalInformationObserver(this, 0)
    private val contactObserver = PersonalInformationObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPersonalInformationSettingsBinding.inflate(inflater)
        binding.colorPrimary = viewModel.profileParamHandler.appColors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.userProfileObserver.removeObserver(profileObserver)
        viewModel.userContactObserver.removeObserver(contactObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        binding.toolbarPersonalSettings.toolbarBinding.toolbarBackIcon.setOnClickListener(ToolbarClickHandler(27, this))
        // Set up the observers
        viewModel.userProfileObserver.observe(viewLifecycleOwner, profileObserver)
        viewModel.userContactObserver.observe(viewLifecycleOwner, contactObserver)
        binding.dateLimitLayout.visibility = View.VISIBLE
        // The observers are registered before this launch, and the coroutine runs in
        // viewModelScope, so it keeps running if the view is destroyed while the check is still
        // pending.
        viewModel.viewModelScope.launch {
            viewModel.checkUserRegionalConfig()
        }
    }
}
