package registerdialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.chat.ui.DiaryObserver
import auth.CountryPhoneViewModel
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import databinding.DialogCountryPhoneCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Register screen's picker of a phone prefix: lists the countries the view model loads and hands
 * the picked one back as the fragment result COUNTRY_PHONE_CODE.
 */
class CountryPhoneCodeDialog : DialogFragment() {
    lateinit var binding: DialogCountryPhoneCodeBinding
    val viewModel: CountryPhoneViewModel by viewModel()
    private val countriesObserver = DiaryObserver(24, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCountryPhoneCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.countryLiveData.observe(viewLifecycleOwner, countriesObserver)
    }

    /** The picked country goes back to the register screen, and the picker closes. */
    fun onCountrySelected(country: CountryPhoneCode) {
        setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to country.codeDial, "countryCode" to country.countryCode))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "COUNTRY_PHONE_CODE"
    }
}
