/*
 * Shows one switch for the member's onboarding setting and keeps it in step with the view model.
 * The switch starts from the stored member permission. Each user toggle goes to
 * setActiveOnBoarding, and every permissionEvent value is written back onto the switch. That
 * observer follows the view lifecycle and is removed again in onDestroyView.
 */
package com.zalnerix.settings.ui

import androidx.fragment.app.Fragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentAssistantConfigBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.PropertyPermissionViewModel

class AssistantConfigFragment : Fragment() {

	lateinit var binding: FragmentAssistantConfigBinding
	val viewModel: PropertyPermissionViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val layoutInflater = this.layoutInflater
		binding = FragmentAssistantConfigBinding.inflate(layoutInflater)
		with(binding) {
			primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
		}
		return binding.root
	}

	/**
	 * Kept as one field so the same instance is passed to both permissionEvent calls, in onViewCreated and
	 * in onDestroyView.
	 */
	private val observer = Observer<Boolean> { isActive ->
		binding.animateClickComponent.isChecked = isActive
	}

	override fun onDestroyView() {
		viewModel.permissionEvent.removeObserver(observer)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.toolbarTop.toolbarBinding.backButton.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		viewModel.permissionEvent.observe(viewLifecycleOwner, observer)
		val assistantOnOff = viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding
		// The stored value is applied before the listener is attached on the next line, so this
		// first set causes no setActiveOnBoarding call.
		binding.animateClickComponent.setChecked(assistantOnOff)
		binding.animateClickComponent.setOnCheckedChangeListener { _, isChecked ->
			viewModel.setActiveOnBoarding(isChecked)
		}
	}
}
