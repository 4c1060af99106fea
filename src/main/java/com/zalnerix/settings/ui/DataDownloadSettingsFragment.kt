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

	lateinit var binding: FragmentDataDownloadSettingsBinding
	private val viewModel: DataDownloadSettingsViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val layoutInflater = this.layoutInflater
		binding = FragmentDataDownloadSettingsBinding.inflate(layoutInflater)
		with(binding) {
			primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
			secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
		}
		return binding.root
	}

	/**
	 * The request button stays disabled while downloadEvent is true, so a second request cannot be
	 * sent from this screen until the value turns false.
	 */
	private val observer = Observer<Boolean> { requested ->
		binding.buttonPrivacyDataRequest.isEnabled = !requested
	}

	override fun onDestroyView() {
		// Same observer instance as in onViewCreated, so both calls on downloadEvent refer to one object.
		viewModel.downloadEvent.removeObserver(observer)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.toolbarTop.toolbarBinding.backButton.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		viewModel.downloadEvent.observe(viewLifecycleOwner, observer)
		binding.buttonPrivacyDataRequest.setOnClickListener {
			viewModel.clickRequest()
		}
	}
}
