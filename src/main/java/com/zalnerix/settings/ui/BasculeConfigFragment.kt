/*
 * Settings form whose confirm button is enabled only once a mode and a level are picked. It shows
 * height inputs in feet or centimetres according to the view model's unit system. It fills the
 * form by posting the repository-built BasculeConfig into the view model's LiveData after all
 * observers are attached. When heightDialogEvent turns true, it opens an information dialog with
 * the allowed height range. Button clicks and some LiveData updates go to numbered
 * BasculeConfigClickListener and BasculeConfigObserver kinds, which receive this fragment.
 */
package com.zalnerix.settings.ui

import androidx.fragment.app.Fragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import com.zalnerix.settings.R
import databinding.FragmentBasculeConfigBinding
import app.dialog.InfoDialogFragment
import app.ui.ScreenComposables.formatDecimals
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.bodyLimits
import app.account.HeightUnitViewModel as BasculeConfigViewModel
import app.settings.listeners.BasculeConfigClickListener
import app.settings.listeners.BasculeConfigObserver
import android.widget.Toast

class BasculeConfigFragment : Fragment() {

	lateinit var binding: FragmentBasculeConfigBinding
	val viewModel: BasculeConfigViewModel by viewModel()

	/**
	 * Both start at -1, outside the ranges checked in updateConfirmButton, so the confirm button
	 * stays disabled until each holds a valid index.
	 */
	@JvmField var selectedMode = -1
	@JvmField var selectedLevel = -1

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val layoutInflater = this.layoutInflater
		binding = FragmentBasculeConfigBinding.inflate(layoutInflater)
		with(binding) {
			primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
			secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
		}
		return binding.root
	}

	val configObserver = Observer<Boolean> { shouldUpdate ->
		if (shouldUpdate) {
			updateConfirmButton()
		}
	}

	/**
	 * This observer and the one below are fields so the same instances reach both the onViewCreated and onDestroyView
	 * calls on basculeConfig and heightDialogEvent.
	 */
	private val heightObserver = Observer<BasculeConfig> {
		updateConfirmButton()
	}

	private val weightObserver = Observer<Boolean> { showDialog ->
		if (showDialog) {
			showHeightDialog()
		}
	}

	/** A save the server refused: the form comes back, to be sent again. */
	private val errorObserver = Observer<String?> {
		binding.containerFrame.isVisible = false
		Toast.makeText(requireContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show()
	}

	override fun onDestroyView() {
		viewModel.basculeConfig.removeObserver(heightObserver)
		viewModel.heightDialogEvent.removeObserver(weightObserver)
		super.onDestroyView()
	}

	fun updateConfirmButton() {
		// Mode must be 0 or 1 and level 0 to 3; for example mode 1 with level 4 leaves the button
		// disabled.
		val isActive = selectedMode in 0..1 &&
				selectedLevel in 0..3
		binding.buttonConfirm.isEnabled = isActive
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel.basculeConfig.observe(viewLifecycleOwner, heightObserver)
		viewModel.heightDialogEvent.observe(viewLifecycleOwner, weightObserver)

		val isHeightInFeet = viewModel.isImperialSystem()
		val cmLayout = binding.cmLayout
		val footLayout = binding.footLayout
		// Exactly one of the two height layouts is visible, chosen by the unit system.
		if (isHeightInFeet) {
			footLayout.isVisible = true
			cmLayout.isVisible = false
		} else {
			cmLayout.isVisible = true
			footLayout.isVisible = false
		}

		binding.buttonConfirm.setOnClickListener(BasculeConfigClickListener(this, 0))
		binding.toolbarTop.toolbarBinding.backButton.setOnClickListener(BasculeConfigClickListener(this, 1))
		// The form is filled from the settings shown; a save the server kept goes back.
		viewModel.basculeConfig.observe(viewLifecycleOwner, BasculeConfigObserver(this, 0))
		viewModel.loadingEvent.observe(viewLifecycleOwner, BasculeConfigObserver(this, 1))
		viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)

		// Set last, after every observer above is registered, so heightObserver and the
		// BasculeConfigObserver both receive this first value and the button state is computed
		// from it.
		val basculeConfig: BasculeConfig = viewModel.basculeConfigRepository.buildBasculeConfig()
		viewModel.basculeConfig.value = basculeConfig
	}

	fun showHeightDialog() {
		val heightTitle = getString(R.string.txt_height)
		val heightMessage: String = if (viewModel.isImperialSystem()) {
			val limits = bodyLimits
			// centimetres to feet, always with a dot as decimal separator
			val minFeet = formatDecimals(2, limits.minHeight * 0.03280839895013123).replace(",", ".")
			val maxFeet = formatDecimals(2, limits.maxHeight * 0.03280839895013123).replace(",", ".")
			getString(
				R.string.txt_bascule_body_height_feet_inch_format,
				minFeet.split(".")[0].toInt(),
				(minFeet.toDouble() % 1 * 12).toInt(),
				maxFeet.split(".")[0].toInt(),
				(maxFeet.toDouble() % 1 * 12).toInt()
			)
		} else {
			val limits = bodyLimits
			getString(
				R.string.txt_bascule_body_height_format,
				limits.minHeight,
				limits.maxHeight
			)
		}
		val acceptText = getString(R.string.txt_aceptar)
		with(
			InfoDataModel(
				heightTitle,
				null,
				heightMessage,
				acceptText
			)
		) {
			// The dialog gets the app's primary color and is shown on the parent fragment manager
			// under the tag HEIGHT_DIALOG_OBLIGATION.
			InfoDialogFragment.newInstance(this, viewModel.settingsRepository.customAppRepository.primaryColorInt()).show(
				parentFragmentManager,
				"HEIGHT_DIALOG_OBLIGATION"
			)
		}
	}
}
