package com.zalnerix.settings.ui

import androidx.fragment.app.Fragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentDataDownloadSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.DataDownloadSettingsViewModel

class DataDownloadSettingsFragment : Fragment() {

	private lateinit var binding: FragmentDataDownloadSettingsBinding
	private val viewModel: DataDownloadSettingsViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val layoutInflater = this.layoutInflater
		binding = FragmentDataDownloadSettingsBinding.inflate(layoutInflater)
		with(binding) {
			animateClickComponent = viewModel.appSettings.theme.primaryColor()
			authType = viewModel.appSettings.theme.secondaryColor()
		}
		return binding.root
	}

	/**
	 * The request button stays disabled while requestSent is true, so a second request cannot be
	 * sent from this screen until the value turns false.
	 */
	private val observer = Observer<Boolean> { requested ->
		binding.buttonPrivacyDataRequest.isEnabled = !requested
	}

	override fun onDestroyView() {
		// Same observer instance as in onViewCreated, so both calls on requestSent refer to one object.
		viewModel.requestSent.removeObserver(observer)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.toolbarTop.toolbarBinding.buttonOption.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		viewModel.requestSent.observe(viewLifecycleOwner, observer)
		binding.buttonPrivacyDataRequest.setOnClickListener {
			viewModel.clickRequest()
		}
	}
}
