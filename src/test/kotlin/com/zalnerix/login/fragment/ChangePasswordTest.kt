/*
 * Checks a password change from start to finish. It logs the demo member in through
 * LoginViewModel2, then runs ReportLoginResult on ChangePasswordViewModel's scope, first with a
 * weak password and then with a valid one, reading each outcome from loginResult. LoginRepository
 * then confirms the change on the backend: the old credentials fail with error code 1002 and the
 * new ones succeed.
 */
package com.zalnerix.login.fragment

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.usecase.LoginRepository
import auth.ChangePasswordViewModel
import auth.LoginScreenDestination
import auth.LoginViewModel2
import auth.ReportLoginResult
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * Changing the password: the screen's view model as Koin builds it (AuthLazyInitializer kind 6)
 * -> PasswordChangeStore -> PasswordApi, against the backend replacement, after a login.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    /**
     * This is a getter, so each use reads the Koin context that the running test started.
     */
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /**
     * Idles the main looper and calls read up to 200 times, 50 ms apart. It returns the first
     * non-null value, or null after about ten seconds.
     */
    private fun <T> await(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun newPasswordLogsInAndTheOldOneNoLonger() {
        val login = koin.get<LoginViewModel2>()
        login.newLoginInfo(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "")
        // The change only runs after a login, and HOME as the navigation event shows that the
        // login finished.
        assertEquals(LoginScreenDestination.HOME, await { login.navigationEvent.value })

        val vm = koin.get<ChangePasswordViewModel>()
        // ReportLoginResult is launched as the coroutine body with the view model and the new
        // password, and "abc" must give false.
        vm.viewModelScope.launch(block = ReportLoginResult(vm, "abc", null) as suspend CoroutineScope.() -> Unit)
        assertEquals(false, await { vm.loginResult.value })
        vm.viewModelScope.launch(block = ReportLoginResult(vm, "NewPass99", null) as suspend CoroutineScope.() -> Unit)
        // takeIf keeps the wait going while the value is still the earlier false, so only true
        // ends it.
        assertEquals(true, await { (vm.loginResult.value as Boolean?)?.takeIf { it } })

        val repo = koin.get<LoginRepository>()
        val old = runBlocking { repo.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "d") }
        // 1002 is the error code the backend returns for the password that is no longer valid.
        assertEquals(1002, ((old as Error).data as ErrorData).code)
        val new = runBlocking { repo.loginWithCredentials(BackendServer.DEMO_EMAIL, "NewPass99", "d") }
        assertTrue(new is Success)
    }
}
