package com.zalnerix.settings.ui

import T1.B_2
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentAssistantConfigBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.PropertyPermissionViewModel

class AssistantConfigFragment : B_2() {

	private lateinit var binding: FragmentAssistantConfigBinding
	val viewModel: PropertyPermissionViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun b0(inflater: LayoutInflater, container: ViewGroup?): View {
		val layoutInflater = K()
		binding = FragmentAssistantConfigBinding.inflate(layoutInflater)
		with(binding) {
			primaryColor = viewModel.appSettings.theme.primaryColor()
		}
		return binding.root
	}

	/**
	 * Kept as one field so the same instance is passed to both onBoardingActive calls, in n0 and
	 * in d0.
	 */
	private val observer = Observer<Boolean> { isActive ->
		binding.animateClickComponent.isChecked = isActive
	}

	override fun d0() {
		viewModel.onBoardingActive.i(observer)
		super.d0()
	}

	override fun n0(view: View) {
		binding.toolbarTop.toolbarBinding.buttonOption.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		viewModel.onBoardingActive.e(Q(), observer)
		// The switch is set from stored settings before its listener is attached, so this first
		// setChecked does not call setActiveOnBoarding and write the same value back.
		val assistantOnOff = viewModel.appSettings.userSettings().isActiveOnBoarding()
		binding.animateClickComponent.setChecked(assistantOnOff)
		binding.animateClickComponent.setOnCheckedChangeListener { _, isChecked ->
			viewModel.setActiveOnBoarding(isChecked)
		}
	}
}
