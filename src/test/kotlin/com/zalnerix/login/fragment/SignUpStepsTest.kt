/*
 * Walks a new member through sign-up in the running app: MainActivity's login screen, the sign-up
 * tab, the centre selector, the e-mail check and MainStepsSignUpActivity's four steps. Each step
 * is reached by waiting for the steps nav host's primary fragment to change. The steps activity is
 * built from the intent MainActivity started, and the flow ends when MainActivity finishes with
 * HomeActivity as its next started activity. Afterwards the test logs in through LoginRepository
 * with the new credentials and fetches settings, checking that the gender, height and birth date
 * from the steps reached the backend.
 */
package com.zalnerix.login.fragment

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.signup.LoginFragment
import app.signup.SignUpFormFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.activity.MainStepsSignUpActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import registration.CentersFragment
import testing.BackendStandIn
import testing.tap
import testing.viewTexts
import testing.waitFor

/**
 * A member signs up: from the login screen's register button (LoginViewModel2.loadSignUp) to the login
 * and sign-up tabs (SignUpLoginFragment), whose sign-up form takes the centre picked in its selector
 * (CentersFragment), checks the e-mail at the centre (a member's e-mail is in use) and opens the steps
 * (MainStepsSignUpActivity with MainStepsSignUpActivityArgs): gender, birth date, height (an empty height refused
 * with its message) and the terms, whose sign-up (TermsAndConditionsViewModel's SignUpFlow, RegisterApi.signUp)
 * creates the member, who logs in and has the steps' data; the tabs then go home (NAV_TO_HOME).
 */
@RunWith(RobolectricTestRunner::class)
class SignUpStepsTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aNewMemberSignsUpThroughTheStepsAndLogsIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is LoginFragment })
            (host.childFragmentManager.primaryNavigationFragment as LoginFragment).binding.registerButton.performClick()
            // The register button leads to the login and sign-up tabs, and tab 1 is the sign-up
            // form.
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.signUpLoginFragment })
            val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
            tabs.binding.tabLayout.getTabAt(1)!!.select()
            lateinit var form: SignUpFormFragment
            // The form lives in the tabs' child fragment manager. The wait also needs the form's
            // view created and the centre selector's click listener set, so the click that follows
            // reaches a listener.
            assertTrue(waitFor { (tabs.childFragmentManager.fragments.firstOrNull() as? SignUpFormFragment)?.takeIf { it.view != null }?.also { form = it }?.binding?.centerSelector?.hasOnClickListeners() == true })
            // The club has two centres: the member picks one in the form's centre selector and accepts.
            form.binding.centerSelector.performClick()
            lateinit var centres: ViewGroup
            // The selector is a CentersFragment shown in the form's child manager under the tag
            // SIGN_UP_SELECTOR_CENTER, and its root view is kept as a ViewGroup.
            assertTrue(waitFor { (form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as? CentersFragment)?.view?.also { centres = it as ViewGroup } != null })
            // Child 0 of the selector's view is its list of centres, and child 1, clicked below,
            // accepts the picked row.
            val rows = centres.getChildAt(0) as RecyclerView
            // There are two rows, one for each of the club's centres.
            assertTrue(waitFor { rows.childCount == 2 })
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { "FitClub Centro" in viewTexts(it) }.performClick()
            centres.getChildAt(1).performClick()
            // The form now holds the picked centre, whose id is the demo centre's id.
            assertEquals(BackendServer.DEMO_CENTER_ID, form.selectedCenter?.id)
            with(form.binding) {
                nameField.setText("Lucía")
                surnameField.setText("Pérez")
                passwordField.setText("Nueva2024")
                // The demo member's address is already taken, so the first submit must show the
                // EMAIL_IN_USED fragment in the form's parent manager instead of moving on.
                emailField.setText(BackendServer.DEMO_EMAIL)
                submitButton.performClick()
                assertTrue(waitFor { form.parentFragmentManager.findFragmentByTag("EMAIL_IN_USED") != null })
                // A fresh address lets the second submit pass the e-mail check.
                emailField.setText("lucia@fitclub.test")
                submitButton.performClick()
            }
            lateinit var stepsIntent: android.content.Intent
            // nextStartedActivity removes the intent from the queue, so it is saved here to build
            // the steps activity.
            assertTrue(waitFor { shadowOf(main).nextStartedActivity?.also { stepsIntent = it } != null })
            assertEquals(MainStepsSignUpActivity::class.java.name, stepsIntent.component?.className)

            val steps = Robolectric.buildActivity(MainStepsSignUpActivity::class.java, stepsIntent).setup().get()
            val stepsHost = steps.supportFragmentManager.findFragmentById(R.id.routesContainer) as NavHostFragment
            // The cast to T is unchecked, so callers check the type with is before they use a
            // step.
            fun <T> step(): T? = stepsHost.childFragmentManager.primaryNavigationFragment as T?
            assertTrue(waitFor { step<StepsGenderFragment>() is StepsGenderFragment })
            // Picks the female option and goes on, and the backend later reports this gender as 1.
            step<StepsGenderFragment>()!!.binding1.run { optionFemale.performClick(); footerBtn.performClick() }

            assertTrue(waitFor { step<Any>() is StepsDateBirthdayFragment })
            val birthday = step<StepsDateBirthdayFragment>()!!
            birthday.binding.fbirthdayEdittext.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePicker months start at 0, so 4 is May and the stored date becomes
                // 1990-05-17.
                updateDate(1990, 4, 17)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            birthday.binding.fnextBtn.performClick()

            assertTrue(waitFor { step<Any>() is StepsHeightFragment })
            val height = step<StepsHeightFragment>()!!
            // Next with an empty height is refused: the steps_login_next_input_height_error
            // message is set and the step stays on screen.
            height.binding.actionButton.performClick()
            assertEquals(app.getString(R.string.steps_login_next_input_height_error), height.binding.inputLayout3.error)
            height.binding.input3.setText("172")
            // Typing a height clears the error before the second click moves on.
            assertNull(height.binding.inputLayout3.error)
            height.binding.actionButton.performClick()

            assertTrue(waitFor { step<Any>() is SignUpTermsConditionsFragment })
            // tap finds the view by its text, which is built here from the prefix and link strings
            // joined by one space.
            tap(steps, app.getString(R.string.terms_and_conditions_prefix) + " " + app.getString(R.string.terms_and_conditions_link_text))
            tap(steps, app.getString(R.string.auth_buttons_register))
            // The steps sign the member up and the tabs go home, so the first MainActivity
            // finishes and starts HomeActivity.
            assertTrue(waitFor { main.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        // Runs after the activity is closed: the new credentials must log in under a different
        // device name.
        val login = runBlocking { GlobalContext.get().get<LoginRepository>().loginWithCredentials("lucia@fitclub.test", "Nueva2024", "device-2") }
        assertTrue("$login", login is Success)
        val settings = runBlocking { GlobalContext.get().get<SettingsRepository>().fetchSettings(DeviceIdentity("device-2", "Robolectric")) }
        val personal = (settings as Success).data.personalData
        // 1, 172.0 and 1990-05-17 are the gender, the height and the date chosen in the steps.
        assertEquals(listOf(1, 172.0, "1990-05-17"), listOf(personal.gender, personal.height, personal.birthdate))
    }
}
