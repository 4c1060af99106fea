/*
 * Language picker that loads the available languages on open, marks the current choice in a list
 * adapter and saves the choice through the view model. emptyView is shown at start and then
 * follows isLoading. Error messages become short toasts, and a languageChanged value recreates the
 * hosting activity. ChangeLanguageObserver builds the list adapter later, so it stays null until
 * the languages arrive.
 */
package com.zalnerix.settings.ui

import androidx.navigation.NavController
import fragment.BaseFragment
import app.settings.language.LanguageAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import databinding.FragmentChangeLanguageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.Navigation
import app.account.LanguageViewModel as ChangeLanguageViewModel
import app.settings.listeners.ChangeLanguageObserver

class ChangeLanguageFragment : BaseFragment() {

	/**
	 * Navigation controller looked up from the view in onViewCreated; null before that.
	 */
	@JvmField var layoutHelper: NavController? = null
	@JvmField var languageAdapter: LanguageAdapter? = null
	lateinit var binding: FragmentChangeLanguageBinding
	val viewModel: ChangeLanguageViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
		// The binding is inflated with the base class's viewContext, as the base onCreateView
		// takes no Bundle.
		val layoutInflater = viewContext
		binding = FragmentChangeLanguageBinding.inflate(layoutInflater)
		with(binding) {
			animateClickComponent = viewModel.appSettings.theme.primaryColor()
			authType = viewModel.appSettings.theme.secondaryColor()
		}
		return binding.root
	}

	private val languageObserver = Observer<String?> { language ->
		language?.let {
			// A selection that arrives before the adapter exists is dropped by the safe call.
			languageAdapter?.updateSelectedLanguage(it)
		}
	}

	private val loadingObserver = Observer<Boolean> { isLoading ->
		if(isLoading) {
			binding.emptyView.visibility = View.VISIBLE
		} else {
			binding.emptyView.visibility = View.GONE
		}
	}

	private val errorObserver = Observer<String?> { message ->
		message?.let {
			Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Any value, true or false, recreates the activity.
	 */
	private val successObserver = Observer<Boolean> {
		(binding.root.context as? Activity)?.recreate()
	}

	override fun onDestroyView() {
		viewModel.selectedLanguage.removeObserver(languageObserver)
		viewModel.isLoading.removeObserver(loadingObserver)
		viewModel.errorMessage.removeObserver(errorObserver)
		viewModel.languageChanged.removeObserver(successObserver)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View) {
		binding.toolbarTop.toolbarBinding.buttonOption.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		// Saving uses the language the view model already holds; the screen passes no value.
		binding.buttonDone.setOnClickListener { viewModel.saveLanguage() }
		viewModel.selectedLanguage.observe(viewLifecycleOwner, languageObserver)
		viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
		viewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)
		viewModel.languageChanged.observe(viewLifecycleOwner, successObserver)
		// As in the other version of this screen: ChangeLanguageObserver builds the list's adapter when
		// the languages come, and enables the done button once another language is chosen.
		viewModel.successEvent.observe(viewLifecycleOwner, ChangeLanguageObserver(this, 1))
		viewModel.isLanguageChanged.observe(viewLifecycleOwner, ChangeLanguageObserver(this, 2))
		layoutHelper = Navigation.findNavController(view)

		// Shown before loadLanguages runs, so the list is covered until isLoading reports false.
		binding.emptyView.visibility = View.VISIBLE

		viewModel.loadLanguages()
	}
}
