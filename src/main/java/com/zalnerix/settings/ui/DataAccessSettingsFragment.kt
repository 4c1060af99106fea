/*
 * Change-password screen with three masked password fields and the account email taken from stored
 * personal data. Confirm sends the old and new passwords to clickPassword only when both new
 * entries match. A true passwordEvent then returns to the previous screen. One text watcher shared
 * by all three fields enables or disables the confirm button.
 */
package com.zalnerix.settings.ui

import androidx.fragment.app.Fragment
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import databinding.FragmentDataAccessSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.ChangePasswordViewModel

class DataAccessSettingsFragment : Fragment() {

	lateinit var binding: FragmentDataAccessSettingsBinding
	val viewModel: ChangePasswordViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val layoutInflater = this.layoutInflater
		binding = FragmentDataAccessSettingsBinding.inflate(layoutInflater)
		with(binding) {
			primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
			secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.toolbarTop.toolbarBinding.backButton.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}

		// PasswordTransformationMethod masks the typed characters in each of the three fields.
		binding.layoutOld.transformationMethod = PasswordTransformationMethod()
		binding.layoutNew.transformationMethod = PasswordTransformationMethod()
		binding.layoutNew2.transformationMethod = PasswordTransformationMethod()
		// Only the email field of the personal data is read and shown here.
		val emailValue = viewModel.settingsRepository.getPersonalData().email
		binding.layoutEmail.text = emailValue
		// The fragment itself is the owner here, unlike the viewLifecycleOwner calls on the other settings
		// screens. The screen goes back only on a true value.
		viewModel.passwordEvent.observe(
			this@DataAccessSettingsFragment,
			Observer<Boolean> { isSuccess ->
				if (isSuccess) {
					(binding.root.context as? Activity)?.onBackPressed()
				}
			}
		)
		binding.buttonDataAccessConfirm.setOnClickListener {
			// Only the old password and the first new password are sent, and only when layoutNew2
			// matches the first new password.
			if (binding.layoutNew.text.toString() == binding.layoutNew2.text.toString()) {
				viewModel.clickPassword(
					binding.layoutOld.text.toString(),
					binding.layoutNew.text.toString()
				)
			}
		}
		// textWatcher is declared below, but as a property initializer it is already set when the
		// fragment is constructed, before onViewCreated runs.
		binding.layoutOld.addTextChangedListener(textWatcher)
		binding.layoutNew.addTextChangedListener(textWatcher)
		binding.layoutNew2.addTextChangedListener(textWatcher)
	}

	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

		override fun afterTextChanged(s: Editable?) {
			// s is the text of the field just edited, so the button state comes from that one
			// field alone. An empty edit disables the button, and any text enables it.
			binding.buttonDataAccessConfirm.isEnabled = !s.isNullOrEmpty()
		}
	}

}
