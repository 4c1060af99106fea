package com.zalnerix.settings.ui

import H2.u_2
import T1.B_2
import adapters.LanguageAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import databinding.FragmentChangeLanguageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import vh.v_2
import viewmodels.ChangeLanguageViewModel

class ChangeLanguageFragment : B_2() {

	var layoutHelper: u_2? = null
	var languageAdapter: LanguageAdapter? = null
	private lateinit var binding: FragmentChangeLanguageBinding
	val viewModel: ChangeLanguageViewModel by viewModel()

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun b0(inflater: LayoutInflater, container: ViewGroup?): View {
		val layoutInflater = K()
		binding = FragmentChangeLanguageBinding.inflate(layoutInflater)
		with(binding) {
			animateClickComponent = viewModel.appSettings.theme.primaryColor()
			authType = viewModel.appSettings.theme.secondaryColor()
		}
		return binding.root
	}

	/**
	 * A null language is ignored and the current selection is kept. The call is also skipped while
	 * languageAdapter is null.
	 */
	private val languageObserver = Observer<String?> { language ->
		language?.let {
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

	/**
	 * Null messages are skipped. Each non-null message is shown once as a short toast.
	 */
	private val errorObserver = Observer<String?> { message ->
		message?.let {
			Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Any emitted value, true or false, recreates the activity, which rebuilds its views and
	 * reloads its resources.
	 */
	private val successObserver = Observer<Boolean> {
		(binding.root.context as? Activity)?.recreate()
	}

	override fun d0() {
		viewModel.selectedLanguage.i(languageObserver)
		viewModel.isLoading.i(loadingObserver)
		viewModel.errorMessage.i(errorObserver)
		viewModel.languageChanged.i(successObserver)
		super.d0()
	}

	override fun n0(view: View) {
		binding.toolbarTop.toolbarBinding.buttonOption.setOnClickListener {
			(it.context as? Activity)?.onBackPressed()
		}
		binding.buttonDone.setOnClickListener { viewModel.saveLanguage() }
		viewModel.selectedLanguage.e(Q(), languageObserver)
		viewModel.isLoading.e(Q(), loadingObserver)
		viewModel.errorMessage.e(Q(), errorObserver)
		viewModel.languageChanged.e(Q(), successObserver)
		layoutHelper = v_2.x(view)

		// The empty view covers the list before loadLanguages runs. It stays until loadingObserver
		// receives false.
		binding.emptyView.visibility = View.VISIBLE

		viewModel.loadLanguages()
	}
}
