package com.zalnerix.settings.ui

import T1.B_2
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentDataDownloadSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.DataDownloadSettingsViewModel

class DataDownloadSettingsFragment : B_2() {

	private lateinit var binding: FragmentDataDownloadSettingsBinding
	private val viewModel: DataDownloadSettingsViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun b0(inflater: LayoutInflater, container: ViewGroup?): View {
		val layoutInflater = K()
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

	override fun d0() {
		// Same observer instance as in n0, so both calls on requestSent refer to one object.
		viewModel.requestSent.i(observer)
		super.d0()
	}

	override fun n0(view: View) {
		binding.toolbarTop.toolbarBinding.buttonOption.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		viewModel.requestSent.e(Q(), observer)
		binding.buttonPrivacyDataRequest.setOnClickListener {
			viewModel.clickRequest()
		}
	}
}
