package app.login.adapters

import app.signup.SignUpFormFragment
import app.ui.clicks.ActionClickListener
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.CentersFragment
import registration.CountryPhoneCodeFragment
import testing.BackendStandIn
import testing.navigationContainer
import testing.show
import testing.viewTexts
import testing.waitFor

/**
 * The sign-up form's selectors: the centre selector (CentersFragment, opened by the centre
 * field's click handler with the centres open to registration) and the phone country-code picker
 * (CountryPhoneCodeFragment) list their rows through DataBindingUtil, bound with ItemSelectorRowBinding
 * (app.login.adapters.DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner::class)
class SignUpSelectorRowsTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theCentresAndTheCountryCodesAreListed() {
        val form = navigationContainer().show(SignUpFormFragment())
        assertTrue(waitFor { form.viewModel.loading.value is CentersToRegister })
        // The demo backend has one centre open to registration, so the form picks it and hides its
        // field; the field's click handler (as the form sets it for several centres) opens the selector.
        ActionClickListener(form.viewModel.loading.value, 18, form).onClick(form.binding.centerSelector)
        assertTrue(waitFor {
            val centres = form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as CentersFragment?
            viewTexts(centres?.view).contains("FitClub Centro")
        })

        form.binding.cancelButton.performClick()
        assertTrue(waitFor {
            val picker = form.parentFragmentManager.findFragmentByTag("COUNTRY_CODE_SELECTOR") as CountryPhoneCodeFragment?
            viewTexts(picker?.view).contains("Argentina: (+54)")
        })
    }
}
